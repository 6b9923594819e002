/*
 * Empty implementation of the create-group-chat model contract, holding no state or behavior.
 */
package com.lormelix.language.ui.groupChat.model;

import com.lormelix.language.ui.groupChat.contract.CreateGroupChatContract;

public class CreateGroupChatModel implements CreateGroupChatContract.Model {
}
