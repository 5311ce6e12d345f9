/*
 * Loads the device's phone contacts into name and number pairs, reading the system contacts
 * provider through the context's content resolver.
 */
package com.brarefen.filetransmissio.ui.transmissio.data;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import java.util.ArrayList;
import java.util.List;

/** Reads the phone's contacts (needs READ_CONTACTS). */
public class ContactType {
    private final Context context;

    public ContactType(Context context) {
        this.context = context;
    }

    /** One entry per phone number, by name; flag changes nothing. */
    public List<PhoneNameInfo> getInformation(boolean flag) {
        List<PhoneNameInfo> list = new ArrayList<>();
        // The query asks for only the display name and the number, sorted by display name, and
        // try-with-resources closes the cursor.
        try (Cursor c = context.getContentResolver().query(Phone.CONTENT_URI,
                new String[]{Phone.DISPLAY_NAME, Phone.NUMBER}, null, null, Phone.DISPLAY_NAME)) {
            // The null check covers a query that returns no cursor, in which case the list comes
            // back empty.
            while (c != null && c.moveToNext()) {
                String name = c.getString(0), number = c.getString(1);
                // Rows without a number are skipped, and a contact without a name shows its number
                // as the name, so "+1 555" with no name becomes ("+1 555", "+1 555").
                if (number != null) list.add(new PhoneNameInfo(name == null ? number : name, number.trim()));
            }
        }
        return list;
    }
}
