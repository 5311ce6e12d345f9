/*
 * One contact's name and phone number; Gson turns both fields into JSON and back.
 */
package com.brarefen.filetransmissio.ui.transmissio.data;

/** Sent and stored as JSON (Gson). */
public class PhoneNameInfo {
    private String name;
    private String phoneNumber;

    public PhoneNameInfo(String name, String phoneNumber) {
        this.name = name;
        this.phoneNumber = phoneNumber;
    }

    public String getName() { return name; }

    public String getPhoneNumber() { return phoneNumber; }
}
