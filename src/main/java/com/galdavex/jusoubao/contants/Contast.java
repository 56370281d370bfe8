/*
 * Holds the app's fixed request settings as public static final strings: a base address in URL,
 * the channel id in CHANNEL, an image address in PIC_URL, and a set of endpoint paths. Every path
 * starts with /comic/, and all but one then have a group segment such as system, user, home, book,
 * video, task, vip or AD before the action name. No path holds a host. LoadingActivity and
 * ErrorActivity send CHANNEL as the channel argument with their token, system info, ad grouping
 * and ad report requests.
 */
package com.galdavex.jusoubao.contants;

/**
 * Paths are matched as exact, case-sensitive strings, and a constant's name does not always match
 * its path. BOOK_ADDNOVELCOLLECT ends in addComicCollect under /comic/book/. BOOK_BOOKSHELFLIST
 * uses "BookshelfList" with a capital B. ONLINEDURATIONCOLLECTION sits among the comic entries but
 * points under /comic/task/. The ad paths use an upper-case "AD" segment. When tracing a request
 * from a server log, search by the string value rather than the constant name. The class holds no
 * instance state, so its members are read directly as Contast.NAME.
 */
public class Contast {
    //正式地址
    public static final String URL="https://api.example";


    //渠道ID
    public static final String CHANNEL="1141";

    //图片地址
    public static final String PIC_URL="https://img1.baidu.com/it/u=3652822012,3536769200&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=707";

    //系统 - 加载初始系统信息
    public static final String SYSTEM_LOADINGINITIALSYSTEMINFO="/comic/system/loadingInitialSystemInfo";

    //系统 - 打开app
    public static final String SYSTEM_OPENAPP="/comic/system/openApp";
    //系统 - 关闭app
    public static final String SYSTEM_CLOSEAPP="/comic/system/closeApp";

    //系统 - 系统版本更新
    public static final String SYSTEM_VERSIONUPDATE="/comic/system/versionUpdate";

    //系统 - 上传用户错误日志
    public static final String SYSTEM_UPLOADUSERERRORLOGS="/comic/system/uploadUserErrorLogs";

    //系统 - 资源异常
    public static final String COMIC_RESOURCEANOMALY="/comic/system/resourceAnomaly";

    //系统 - 根据位置类型获取广告分组
    public static final String GETADGROUPING="/comic/system/getAdGrouping";

    //系统 - 获得协议
    public static final String SYSTEMGETAGREEMENT = "/comic/system/getAgreement";




    //用户 - 登录
    public static final String COMIC_USER_LOGIN="/comic/user/login";

    //用户 - 绑定手机号
    public static final String USER_BINDPHONE="/comic/user/bindPhone";

    //用户 - 退出登录
    public static final String USER_LOGOUT="/comic/user/logOut";

    //用户 - 更新用户信息
    public static final String USER_UPDATEUSERINFO="/comic/user/updateUserInfo";

    //用户 - 查找用户信息
    public static final String USER_FINDUSERINFO="/comic/user/findUserInfo";

    //用户 - 检查手机号是否绑定了别的账号
    public static final String USERCHECKPHONENUMBERBOUNDOTHERACCOUNT="/comic/user/checkPhoneNumberBoundByOtherAccount";

    //用户 - 取消绑定手机号
    public static final String USER_UNBINDPHONENUMBER="/comic/user/unbindPhoneNumber";

    //用户 - 获取验证码
    public static final String USER_OBTAINVERIFICATIONCODE="/comic/user/obtainVerificationCode";

    //用户 - 获得用户奖励明细
    public static final String USER_OBTAINUSERREWARDDETAILS="/comic/user/obtainUserRewardDetails";

    //用户 - 订单名字下
    public static final String USER_UNDERTHENAMEOFTHEORDER="/comic/user/underTheNameOfTheOrder";

    //用户 - 性别统计
    public static final String GANDERSTATISTICS="/comic/user/genderStatistics";

    //用户 - 获取用户金币数量
    public static final String GETUSERGOLDCOIN="/comic/user/getUserGoldCoin";






    //漫画 - 首页
    public static final String COMIC_HOME_WATERFALLFLOW="/comic/home/homeWaterfallFlow";

    //漫画 - 首页轮播数据
    public static final String COMIC_HOME_ROTATINGDATA="/comic/home/rotatingData";

    //漫画 - 首页分类栏数据
    public static final String COMIC_HOME_MODULEDATA="/comic/home/moduleData";

    //漫画 - 首页精选列表
    public static final String COMIC_HOME_SELECTEDLIST="/comic/home/selectedList";

    //漫画 - 漫画排行列表
    public static final String COMIC_HOME_MANGERANKINGLIST="/comic/home/mangaRankingList";

    //漫画 - 漫画分类分页
    public static final String COMIC_COMICCLASSPAGE="/comic/comic/comicClassPage";

    //漫画 - 漫画分类列表
    public static final String COMIC_COMICCLASS="/comic/comic/comicClass";

    //漫画 - 添加漫画收藏
    public static final String COMIC_ADDCOMICCOLLECT="/comic/comic/addComicCollect";

    //漫画 - 移除漫画收藏
    public static final String COMIC_DELETECOMICCOLLECT="/comic/comic/deleteComicCollect";

    //漫画 - 用户点击漫画
    public static final String COMIC_USERCLICKONCOMIC="/comic/comic/userClicksOnComic";

    //漫画 - 用户点击漫画章节
    public static final String COMIC_USERCLICKONCHAPTER="/comic/comic/userClicksOnChapter";

    //漫画 - 用户根据章节id获取列表
    public static final String COMIC_USERBYCOMICCHAPTER="/comic/comic/userByComicChapter";

    //漫画 - 用户阅读记录--开始
    public static final String COMIC_USERREADINGRECORDSTART="/comic/comic/userReadingRecordStart";

    //漫画 - 用户阅读记录--结束
    public static final String COMIC_USERREADINGRECORDEND="/comic/comic/userReadingRecordEnd";

    //漫画 - 查找漫画收藏
    public static final String COMIC_FINDCOMICCOLLECT="/comic/comic/findComicCollect";

    //漫画 - 漫画排行榜
    public static final String COMIC_COMICMANGERANKING="/comic/comic/comicMangaRanking";

    //漫画 - 漫画详情页推荐
    public static final String COMIC_DETAILPAGERECOMMENDATION="/comic/comic/comicDetailPageRecommendation";

    //漫画 - 漫画详情页性别推荐
    public static final String COMIC_COMICDETAILPAGERECOMMENDATIONSEX="/comic/comic/comicDetailPageRecommendationSex";

    //漫画 - 查找漫画书架
    public static final String COMIC_FINDCOMICSHELF="/comic/comic/findComicShelf";

    //漫画 - 上次更新章节
    public static final String COMIC_HOME_LASTUPDATE="/comic/home/latestUpdate";

    //漫画 - 漫画搜索
    public static final String COMIC_HOME_COMICSEARCH="/comic/home/comicSearch";

    //漫画 - 搜索排行
    public static final String COMIC_HOME_SEARCHRANKING="/comic/home/searchRanking";

    //任务 - 在线时长收集
    public static final String ONLINEDURATIONCOLLECTION="/comic/task/onlineDurationCollection";









    //小说 - 小说首页
    public static final String BOOK_BOOKHOME="/comic/book/bookHome";

    //小说 - 小说分类列表
    public static final String BOOK_BOOKCLASSLIST="/comic/book/bookClassList";

    //小说 - 小说分类分页
    public static final String BOOK_NOVELCLASSIFCATIONPAGINATION="/comic/book/novelClassificationPagination";

    //小说 - 小说搜索
    public static final String BOOK_BOOKSEARCH="/comic/book/bookSearch";

    //小说 - 点击小说
    public static final String BOOK_CLICKBOOK="/comic/book/clickBook";

    //小说 - 小说用户点击收藏
    public static final String BOOK_ADDNOVELCOLLECT="/comic/book/addComicCollect";

    //小说 - 小说查找收藏
    public static final String BOOK_BOOKFAVORITELIST="/comic/book/bookFavoriteList";

    //小说 - 小说查找书架
    public static final String BOOK_BOOKSHELFLIST="/comic/book/BookshelfList";

    //小说 - 小说删除收藏
    public static final String BOOK_BOOKDELETEFAVORITE="/comic/book/bookDeleteFavorite";

    //小说 - 小说点赞
    public static final String BOOK_BOOKLOVELY="/comic/book/bookLovely";

    //小说 - 查找小说章节列表
    public static final String BOOK_FINDBOOKCHAPTERLIST="/comic/book/findBookChapterList";

    //小说 - 点击小说章节
    public static final String BOOK_CLICKBOOKCHAPTER="/comic/book/clickBookChapter";

    //小说 - 小说按章节查找内容
    public static final String USERBYBOOKCHAPTER="/comic/book/userByBookChapter";

    //小说 - 小说阅读记录--开始
    public static final String USERBOOKREADINGRECORDSTART="/comic/book/userBookReadingRecordStart";

    //小说 - 小说阅读记录--结束
    public static final String USERBOOKREADINGRECORDEND="/comic/book/userBookReadingRecordEnd";












    //视频 - 视频首页信息
    public static final String VIDEO_VIDEOHOME="/comic/video/videoHome";

    //视频 - 用户点击视频收藏
    public static final String VIDEO_CLICKVIDEOCOLLECT="/comic/video/clickVideoCollect";

    //视频 - 点击视频章节
    public static final String VIDEO_CLICKVIDEOCHAPTER="/comic/video/clickVideoChapter";

    //视频 - 按视频章节查找内容
    public static final String USERBYVIDEOCHAPTER="/comic/video/userByVideoChapter";

    //视频 - 视频阅读记录-开始
    public static final String USERVIDEOREADINGRECORDSTART="/comic/video/userVideoReadingRecordStart";

    //视频 - 视频阅读记录-结束
    public static final String USERVIDEOREADINGRECORDEND="/comic/video/userVideoReadingRecordEnd";

    //视频 - 点击视频
    public static final String VIDEO_CLICKVIDEO="/comic/video/clickVideo";

    //视频 - 搜索
    public static final String VIDEO_SEARCHFOR="/comic/video/videoSearchFor";

    //视频 - 查找视频书架
    public static final String VIDEO_FINDSHELFLIST="/comic/video/findShelfList";

    //视频 - 删除视频收藏
    public static final String VIDEO_CLICKDELETEFAVORITES="/comic/video/videoDeleteFavorites";

    //视频 - 查找视频
    public static final String VIDEO_FINDVIDEOLIST="/comic/video/findVideoList";

    //视频 - 分类查找视频集合
    public static final String VIDEO_FINDVIDEOCOLLECTLIST="/comic/video/findVideoCollectList";









    //最近在玩的游戏
    public static final String IVEBEENPLAYINGRECENTLY="/comic/game/iveBeenPlayingRecently";

    //开始游戏记录
    public static final String GAMESTARTRECORDING="/comic/game/gameStartRecording";

    //结束游戏记录
    public static final String GAMEENDRECORD="/comic/game/gameEndRecord";

    //游戏首页
    public static final String GAMEGAMEHOME="/comic/game/gameHome";




    //优聊 - 优聊首页
    public static final String YOULIAOCOIMGHOME="/comic/youliao/coimgHome";

    //优聊 - 优聊详情页
    public static final String YOULIAOCOIMGIMAGES="/comic/youliao/coimgImages";






    //接收日常任务奖励
    public static final String RECEIVEDAILYTASKS="/comic/task/receiveDailyTasks";
    //接收限时任务奖励
    public static final String RECEIVELIMITEDTIMETASKS="/comic/task/receiveLimitedTimeTasks";
    //日常任务列表
    public static final String TASK_DAILYTASKLIST="/comic/task/dailyTasksList";
    //签到
    public static final String TASK_SIGNIN="/comic/task/signIn";




    //查找限时限量优惠券
    public static final String FINDLIMITEDTIMECOUPONS="/comic/vip/findLimitedTimeCoupons";

    //获得会员价格表
    public static final String VIP_GETMENBERPRICELIST="/comic/vip/getMemberPriceList";

    //获得支付方式
    public static final String VIP_GETPAYMENTMETHOD="/comic/vip/getPaymentMethod";

    //开始支付
    public static final String VIP_INITIATIONOFPAYMENTS="/comic/vip/initiationOfPayments";

    //查询支付结果
    public static final String VIP_QUERYPAYMENTRESULT="/comic/vip/queryPaymentResult";

    //开始支付失败
    public static final String VIP_STARTPAYMENTFAILED="/comic/vip/startPaymentFailed";






    //广告信息
    public static final String AD_ADINFO="/comic/AD/adInfo";

    //广告服务器回调
    public static final String AD_SERVERCALLBACK="/comic/AD/serverCallback";






    /**
     * Has no label comment of its own. It shares the /comic/vip/ group and the LimitedTimeCoupons
     * stem with FINDLIMITEDTIMECOUPONS, but it is a separate endpoint. The constant is spelled
     * BOOLLIMITESTIMECOUPONS, while its path segment is boolLimitedTimeCoupons, so look it up by
     * its value.
     */
    public static final String BOOLLIMITESTIMECOUPONS="/comic/vip/boolLimitedTimeCoupons";

    /**
     * The only path with no group segment: it sits directly under /comic/. Every other path has a
     * group such as system, user or vip between /comic/ and the action name.
     */
    public static final String SSSS="/comic/ssss";









}
