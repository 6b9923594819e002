/*
 * Holds the string route paths used for page and service navigation, grouped into nested
 * interfaces, one per area. Each path is its group's GROUP_NAME prefix plus a suffix, so "/Sky/" +
 * "home" gives "/Sky/home". Suffixes that repeat across groups, such as HOME or
 * DetailWebviewActivity, still give distinct paths. Every value is a concatenation of literals and
 * constants, so each is a compile-time constant and can appear in annotation attributes and switch
 * cases. Nested interface fields are implicitly public, static and final, so callers read them as
 * RouteConstant.Sky.HOME without any instance.
 */
package com.box.route;

public interface RouteConstant {

    /**
     * Declares only a prefix; no path in this interface is built from it.
     */
    interface Basic {
        String GROUP_NAME = "/Basic/";
    }

    /**
     * The prefix is "/Main/", not the interface name, so every path here starts with /Main/.
     */
    interface App {
        String GROUP_NAME = "/Main/";

        /**
         * Resolves to "/Main/MainActivity".
         */
        String MAIN = GROUP_NAME + "MainActivity";
    }

    //个人信息：结交
    interface Language {
        /**
         * Paths such as HOME, which is "/Language/home", differ from Sky.HOME and Force.HOME only
         * by this prefix. Editing the prefix changes every constant below it at once.
         */
        String GROUP_NAME = "/Language/";

        //主页
        String HOME = GROUP_NAME + "home";
        //群聊
        String GROUP_SETTING = GROUP_NAME + "GroupSettingActivity";
        String SELECTOR_CONTACT = GROUP_NAME + "SelectorContactActivity";
        String GROUP_MESSAGE = GROUP_NAME + "GroupMessageActivity";
        String CREATE_GROUP_CHAT = GROUP_NAME + "CreateGroupChatActivity";
        // 移除群成员
        String GROUP_SETTING_REMOVE_MEMBER = GROUP_NAME + "GroupSettingRemoveMemberActivity";

        String MESSAGE = GROUP_NAME + "MessageActivity";
        //单聊
        String P2P_MESSAGE = GROUP_NAME + "P2PMessageActivity";
        //聊天请求
        String APPLY_JOIN_GROUP=GROUP_NAME + "ApplyJoinGroupActivity";
        //备注
        String REMARK = GROUP_NAME + "RemarkPeopleActivity";
        //通讯录
        String ADDRESS_BOOK = GROUP_NAME + "AddressBookActivity";
        //礼物列表
        String GIFT_LIST = GROUP_NAME + "GiftActivity";
        //发送红包
        String SEND_RED_ENVELOPE = GROUP_NAME + "SendRedEnvelopeActivity";

        //红包详情跳转 个人聊天
        String RED_ENVELOPE_DETAIL_FROM_PERSONAL = GROUP_NAME + "RedEnvelopeDetailFromPersonalActivity";

        //红包详情跳转 群聊
        String RED_ENVELOPE_DETAIL_FROM_GROUP_CHAT = GROUP_NAME + "RedEnvelopeDetailFromGroupChatActivity";

        //红包详情跳转 个人
        String RED_ENVELOPE_DETAIL_FROM_SELF = GROUP_NAME + "RedEnvelopeDetailFromSelfActivity";
        /**
         * SEARCH_FOR_ADD and SEARCH_RESULTE resolve to "/Language/SearchForAddActivity" and
         * "/Language/SearchResultActivity".
         */
        String SEARCH_FOR_ADD = GROUP_NAME + "SearchForAddActivity";
        String SEARCH_RESULTE = GROUP_NAME + "SearchResultActivity";

    }

    //天际
    interface Sky {

        /**
         * HOME here resolves to "/Sky/home", which is distinct from the other groups' "home"
         * paths.
         */
        String GROUP_NAME = "/Sky/";

        String HOME = GROUP_NAME + "home";

        String COMMON_CONTENT_DETAIL = GROUP_NAME + "CommonContentDetailActivity";

        String VIDEO_CONTENT_DETAIL = GROUP_NAME + "VideoContentDetailActivity";

        String PICTURE_PREVIEW = GROUP_NAME + "PicturePreviewActivity";

        /**
         * This constant is kept but deprecated. Its value, "/Sky/ShyDetailActivity", is a
         * different path from COMMON_CONTENT_DETAIL's "/Sky/CommonContentDetailActivity".
         */
        @Deprecated
        String COMMON_DETAIL = GROUP_NAME + "ShyDetailActivity";

        String ONE = GROUP_NAME + "OneActivity";

    }

    //原力
    interface Force {
        /**
         * The DetailWebviewActivity suffix also appears in MatchChat.Webview_Force and
         * Mine.WEBVIEW. Only this prefix keeps "/Force/DetailWebviewActivity" apart from
         * "/MatchChat/DetailWebviewActivity" and "/Mine/DetailWebviewActivity".
         */
        String GROUP_NAME = "/Force/";

        // 我的原力
        String MY_FORCE = GROUP_NAME + "MyForceActivity";
        // 原力新闻
        String FORCE_NEWS = GROUP_NAME + "ForceNewsActivity";
        // 原力
        String FORCE = GROUP_NAME + "FroceActivity";

        //原力  web
        String WEBVIEW_force = GROUP_NAME + "DetailWebviewActivity";
        // 原力新闻详情
        String FORCE_NEW_DETAIL = GROUP_NAME + "ForceNewDetailActivity";

        //主页
        String HOME = GROUP_NAME + "home";
    }

    //匹配
    interface MatchChat {
        /**
         * HOME here ends in "MatchHomeFragment" rather than "home", giving
         * "/MatchChat/MatchHomeFragment".
         */
        String GROUP_NAME = "/MatchChat/";
        //主页
        String HOME = GROUP_NAME + "MatchHomeFragment";
        //匹配对话框  附近
        String NEAL_MATCH_CHAT = GROUP_NAME + "NearbyMatchChatActivity";
        //匹配对话框 面对面
        String FACE_MATCH_CHAT = GROUP_NAME + "FaceMatchChatActivity";
        //匹配对话框  智能
        String SMART_MATCH_CHAT = GROUP_NAME + "PlanetMatchChatActivity";

        //匹配记录  附近
        String NEAL_MATCH_LIST = GROUP_NAME + "NealMatchListActivity";
        //匹配记录  面对面
        String FACE_MATCH_LIST = GROUP_NAME + "FaceMatchListActivity";

        //智能匹配动画
        String SMART_MATCH_LOADING = GROUP_NAME + "SmartMatchActivity";
        //智能匹配结果
        String SMART_MATCH_RESULT = GROUP_NAME + "PlanetMatchResultActivity";
        //智能匹配 条件
        String SMART_MATCH_CONDITION = GROUP_NAME + "SmartMatchConditionActivity";

        //星球爆炸
        String PLANET_EXPLOSION = GROUP_NAME + "PlanetExplosionActivity";
        //敲碎记录
        String DISMANTLING_HISTORY = GROUP_NAME + "DismantlingHistoryActivity";
        //聚星减免拍卖
        String PERPETUAL_MOTION_RECORD = GROUP_NAME + "PerpetualMotionRecordActivity";
        //聚星拍卖
        String AUCTION = GROUP_NAME + "AuctionActivity";
        //敲碎
        String STAR_WAR = GROUP_NAME + "StarWarActivity";
        //交易
        String TRANSACTION = GROUP_NAME + "TransactionActivity";
        //聚星
        String PERPETUAL_MOTION = GROUP_NAME + "PerpetualMotionActivity";
        //屏蔽
        String SOCIAL_BLOCK = GROUP_NAME + "SocialBlockActivity";

        //星球战争  web
        String Webview_Force = GROUP_NAME + "DetailWebviewActivity";
    }

    //我的
    interface Mine {
        /**
         * This group keeps several deprecated constants. Its SECURITY is "/Mine/SecurityActivity",
         * a different path from Wallet.SECURITY, which is "/Wallet/SecurityActivity".
         */
        String GROUP_NAME = "/Mine/";

        //主页
        String HOME = GROUP_NAME + "home";
        //时间轴
        String TIMELINE = GROUP_NAME + "TimelineActivity";
        //个人中心
        String PERSONAL = GROUP_NAME + "PersonalActivity";
        //星石
        String STONE = GROUP_NAME + "StarStoneActivity";
        //星球女神
        String GODDESS = GROUP_NAME + "GoddessActivity";
        //保护
        String STAR = GROUP_NAME + "StarActivity";
        //隐私
        String PRIVACY = GROUP_NAME + "PrivacyActivity";
        //设置
        @Deprecated
        String SECURITY = GROUP_NAME + "SecurityActivity";
        //通讯录
        @Deprecated
        String CONTACTLIST = GROUP_NAME + "ContactListActivity";
        //隐私星球
        @Deprecated
        String STAR_PRIVACY = GROUP_NAME + "StarPrivacyActivity";
        //黑名单
        @Deprecated
        String BLACKLIST = GROUP_NAME + "BlackListActivity";

        /**
         * Holds the same string as the deprecated BLACKLIST above, "/Mine/BlackListActivity", so
         * both constants give one path. Only this one is not deprecated.
         */
        String BLACK_LIST = GROUP_NAME + "BlackListActivity";
        //注册
        String REGISTER = GROUP_NAME + "RegisterActivity";
        //注册验证
        String REGISTERED_VALIDATION = GROUP_NAME + "RegisteredValidationActivity";
        //加入星球
        String JOIN_PAGE = GROUP_NAME + "JoinPageActivity";
        //登录
        String LOGIN = GROUP_NAME + "LoginActivity";
        //邀请好友
        String INVATE = GROUP_NAME + "InvatePersonActivity";

        //忘记密码  重置密码
        String FORGET_PWD_RESET = GROUP_NAME + "ForgetPwdResetActivity";
        //忘记密码   验证
        String FORGET_PWD_FORVERIFICATION = GROUP_NAME + "ForgetPwdForVerificationActivity";

        // app 设置
        String APP_SETTING = GROUP_NAME + "AppSettingActivity";

        //Webview
        String WEBVIEW = GROUP_NAME + "DetailWebviewActivity";

        // app 设置  意见
        String APP_SETTING_ADVICE = GROUP_NAME + "AdviceActivity";

        //认证页面
        String CERTIFICATE = GROUP_NAME + "CertificationActivity";
        //认证成功
        String HADCERTIFICATE = GROUP_NAME + "HadCertificationActivity";

        String DISPLAY = GROUP_NAME + "DisplayYourselfActivity";
        String PHONE_CONTACT = GROUP_NAME + "PhoneContactActivity";
        String REPORT = GROUP_NAME + "ReportActivity";


        /**
         * RECHARGE here is "/Mine/RechargeCoreActivity", a different path from Wallet.RECHARGE,
         * which is "/Wallet/RechargeActivity".
         */
        String RECHARGE = GROUP_NAME + "RechargeCoreActivity";
        String MODIFY_TRANSACTION = GROUP_NAME + "ModifyTransactionActivity";
        String RETRIEVE = GROUP_NAME + "RetrieveCoreActivity";
        String MODIFY_LOGIN = GROUP_NAME + "ModifyLoginPasswordActivity";
        String RECORD = GROUP_NAME + "CoreRecordActivity";

        /**
         * All three constants from here on begin "/Mine/CitizenTest"; for example, the first
         * resolves to "/Mine/CitizenTestSetupInfoActivity".
         */
        String CITIZEN_TEST_SETUP_INFO = GROUP_NAME + "CitizenTestSetupInfoActivity";
        String CITIZEN_TEST_SETUP_HOBBY = GROUP_NAME + "CitizenTestSetupHobbyActivity";
        String CITIZEN_TEST_DESC = GROUP_NAME + "CitizenTestDescActivity";
    }

    //钱包
    interface Wallet {
        /**
         * HOME in this group ends in "WalletHomeActivity" rather than "home". SERVICE gives
         * "/Wallet/Service", which differs from Baidu.SERVICE only by its prefix.
         */
        String GROUP_NAME = "/Wallet/";

        //主页
        String HOME = GROUP_NAME + "WalletHomeActivity";
        //提取
        String EXTRACT = GROUP_NAME + "ExtractActivity";
        //充值
        String RECHARGE = GROUP_NAME + "RechargeActivity";
        //货币录入
        String CURRENCY_RECORDING = GROUP_NAME + "CurrencyRecordingActivity";
        //安全
        String SECURITY = GROUP_NAME + "SecurityActivity";
        //开通服务
        String OPEN_SERVICE = GROUP_NAME + "OpenServiceActivity";

        //钱包接口
        String SERVICE = GROUP_NAME + "Service";
    }

    /**
     * Both members reuse suffixes found in other groups. "/Baidu/Service" and
     * "/Baidu/LocationActivity" stay unique only because of this prefix.
     */
    interface Baidu {
        String GROUP_NAME = "/Baidu/";

        String SERVICE = GROUP_NAME + "Service";
        String LOCATION = GROUP_NAME + "LocationActivity";
    }


    //库
    interface Library {
        /**
         * Not every path here is built from GROUP_NAME. OKGO and FORCE_POP_WIND are whole
         * literals, and FORCE_POP_WIND sits under "/Force2/", a prefix that no interface here
         * declares.
         */
        String GROUP_NAME = "/Library/";

        String NETEASE_IM = GROUP_NAME + "NeteaseImService";

        /**
         * Resolves to "/Library/okgo". It shares its suffix with OKGO below but not its group.
         */
        String PHOENIX = GROUP_NAME + "okgo";

        /**
         * This is a whole literal under "/Mine/", not built from this interface's GROUP_NAME, so
         * editing Library.GROUP_NAME leaves it unchanged.
         */
        String OKGO = "/Mine/okgo";

        //原力弹框
        String FORCE_POP_WIND = "/Force2/force_pop_wind";
    }

}
