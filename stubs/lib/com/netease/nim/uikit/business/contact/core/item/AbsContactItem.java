// Stand-in for the NIM UI kit fork (not served): a row of the address book.
package com.netease.nim.uikit.business.contact.core.item;

public abstract class AbsContactItem {
}
