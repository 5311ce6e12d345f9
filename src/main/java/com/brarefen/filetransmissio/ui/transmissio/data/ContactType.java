package com.brarefen.filetransmissio.ui.transmissio.data;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the phone's contacts (needs READ_CONTACTS).
 */
public class ContactType {

    private final Context context;

    public ContactType(Context context) {
        this.context = context;
    }

    /**
     * Name and number of every phone number in ContactsContract, sorted by name. A contact with
     * several numbers gives one entry per number.
     *
     * @param flag passed as false by the callers; it changes nothing
     */
    public List<PhoneNameInfo> getInformation(boolean flag) {
        List<PhoneNameInfo> list = new ArrayList<>();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
        if (cursor == null) {
            return list;
        }
        try {
            int nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
            int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            while (cursor.moveToNext()) {
                String number = numberIndex < 0 ? null : cursor.getString(numberIndex);
                if (number == null) {
                    continue;
                }
                String name = nameIndex < 0 ? null : cursor.getString(nameIndex);
                list.add(new PhoneNameInfo(name == null ? number : name, number.trim()));
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
