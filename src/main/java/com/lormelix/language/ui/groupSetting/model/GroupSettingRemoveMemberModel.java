/*
 * Declares an empty class with no fields or methods.
 */
package com.lormelix.language.ui.groupSetting.model;

public class GroupSettingRemoveMemberModel {
}
