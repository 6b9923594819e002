/*
 * Lists string keys that other code uses to name the values it stores and reads back. As interface
 * fields they are implicitly public, static and final. Both the writer and the reader of a value
 * must use the same constant, so changing a key's text breaks any code that still uses the old
 * text.
 */
package com.box.route;

public interface KeyConstant {

    String key_object = "key_object";

    String USER_NAME = "key_user_name";
    String USER_ID = "key_user_id";
    String ACTION = "action_type";
    String TITLE = "key_title";
    String PAGE_TYPE = "key_page_type";
    String HEADURL = "key_headurl";
    String SEX = "key_sex_value";

    String PICTURE_LIST = "key_picture_list";
    String POSITION = "key_position";

    String DYNAMIC_DATA = "key_sky_dynamic";
    String LOCATION = "key_sky_dynamic";
    String LIST_DYNAMIC_DATA = "key_list_dynamic_data";
    String USER_INFO = "key_user_info";
    String USER_INFO_UPDATA = "key_user_info_updata";
    String PHONE_NUMBERS = "key_phone_numbers";
    String VIDEO_URL = "key_video_url";

    String PEOPLE_BEAN = "key_people_bean";
    String MYArTICLE_DATA = "my_article";
    String ARRAY_LIST_MEMBER = "key_array_list_member";

    String WEBVIEW_TITLE = "web_title_show";
    String WEBVIEW_URL = "web_url";

    String WALLET_CURRENCY = "key_wallet_currency";
    String WALLET_ADDRESS = "key_wallet_address";
    /**
     * This has the same name as Constants.MAX_VALUE but is unrelated: this one is the key text
     * "key_max_value", while that one is the value "1000".
     */
    String MAX_VALUE = "key_max_value";
    String MIN_VALUE = "key_min_value";

    String USER_MATCH_CHAT_INFO = "key_user_match_chat_info";

    /**
     * These three keys are camel-case text without the "key_" lead. So USERNAME ("userName") and
     * USER_NAME ("key_user_name") are two different keys.
     */
    String HXChatId = "hxChatId";
    String USERID = "userId";
    String USERNAME = "userName";
}
