package com.lormelix.language.adapter.message;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lormelix.language.ui.addressBook.adapter.AddressBookTabAdapter;

import java.util.List;

/**
 * The pages of the message centre's tabs, one fragment each, as the address book's.
 */
public class MessageTabAdapter extends AddressBookTabAdapter {

    public MessageTabAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
