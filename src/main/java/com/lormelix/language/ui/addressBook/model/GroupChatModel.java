/*
 * Empty implementation of the group chat contract's Model marker interface.
 */
package com.lormelix.language.ui.addressBook.model;

import com.lormelix.language.ui.addressBook.contract.GroupChatContract;

public class GroupChatModel implements GroupChatContract.Model {
}
