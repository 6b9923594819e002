// Stand-in for the NIM UI kit fork (not served): an entry of the address book.
package com.netease.nim.uikit.business.contact.core.model;

public interface IContact {

    String getContactId();

    String getDisplayName();
}
