/*
 * Declares the app's Retrofit HTTP API: each method maps one POST endpoint, written as a path
 * relative to the Retrofit base URL, to an RxJava Observable of the response bean that the
 * configured converter builds from the reply body. Methods marked @FormUrlEncoded send their
 * String arguments as form fields named by @Field, in parameter order. Parameterless methods post
 * an empty body, and the upload method sends multipart parts. No state is kept here, because
 * Retrofit generates the implementation, and each returned Observable sends its request only when
 * subscribed, and again on every new subscription. Three paths are each declared by two methods.
 */
package com.prisavan.yxb_parent.frame;

import com.prisavan.yxb_parent.bean.bean_discover.BeanRecommendListV1;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_AppGiftList1;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_ArticleQueryArticle2;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_DicList;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_DicListKLDSB;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_QUerySyshelpCneter;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_QeuryQrcode;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_QueryActivityDetail;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_QueryBanner;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_QueryExamTree;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_QueryGift;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_QueryMainGift;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_QueryProductList;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_QueryVideo;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_SaveAppGift1;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_ShowSpaceText;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_ShowSpaceTree;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_ShowSpaceVideo;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_ShowVideo;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_ShowVideoList;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_SpaceRecommendList;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_WxLogin;
import com.prisavan.yxb_parent.bean.bean_learn.BeanShowSpaceData;
import com.prisavan.yxb_parent.bean.bean_main.Bean;
import com.prisavan.yxb_parent.bean.bean_main.Bean_BackArticleDetails;
import com.prisavan.yxb_parent.bean.bean_main.Bean_BookIntroduce;
import com.prisavan.yxb_parent.bean.bean_main.Bean_BooksList;
import com.prisavan.yxb_parent.bean.bean_main.Bean_GeneralAppVersion;
import com.prisavan.yxb_parent.bean.bean_main.Bean_GetSpeed;
import com.prisavan.yxb_parent.bean.bean_main.Bean_Login;
import com.prisavan.yxb_parent.bean.bean_main.Bean_MyBookList;
import com.prisavan.yxb_parent.bean.bean_main.Bean_MyTreeIdList;
import com.prisavan.yxb_parent.bean.bean_main.Bean_Refresh;
import com.prisavan.yxb_parent.bean.bean_main.Bean_ShowAudio;
import com.prisavan.yxb_parent.bean.bean_main.Bean_ShowBook;
import com.prisavan.yxb_parent.bean.bean_main.Bean_ShowKnowledgeTree;
import com.prisavan.yxb_parent.bean.bean_main.Bean_UserIndexInfo;
import com.prisavan.yxb_parent.bean.bean_mine.BeanAppGiftList;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_AllreadyGrades;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_CodeInfo;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_Exchange;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_ExchangeRecord;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_Img;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_ProductList;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_QueryAppGift;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_SaveAppgift;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_TeenagerStatus;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_UserInfo;
import com.prisavan.yxb_parent.local_utils.Areautil.AreaBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit's create accepts only an interface, and every method needs exactly one HTTP annotation,
 * so a new endpoint must follow the same pattern as the ones below.
 */
public interface INetService {

    /**
     * 验证短短信
     *
     * @param phone
     * @param code
     */
    @FormUrlEncoded
    @POST("passport/check")
    Observable<Bean> getCheck(@Field("username") String phone, @Field("messageCode") String code);

    /**
     * 微信登录
     *
     * @param code
     */
    @FormUrlEncoded
    @POST("passport/wx-login")
    Observable<Bean_WxLogin> getWxLogin(@Field("code") String code);

    /**
     * get token
     */
    @POST("passport/refresh")
    Observable<Bean_Refresh> geRefresh();

    /**
     *  发送短信
     * @param phone
     */
    @FormUrlEncoded
    @POST("passport/send-code-login")
    Observable<Bean> getSendCodeLogin(@Field("phone") String phone);

    /**
     * Posts the same phone field as getSendCodeLogin, but under the user/ path prefix rather than
     * passport/, so the two calls reach different server endpoints.
     */
    @FormUrlEncoded
    @POST("user/send-code-login")
    Observable<Bean> getUserSendCodeLogin(@Field("phone") String phone);

    /**
     * 快捷登录
     * @param phone
     * @param code
     */
    @FormUrlEncoded
    @POST("passport/quick-login")
    Observable<Bean_Login> getQuickLogin(@Field("username") String phone,
                                         @Field("messageCode") String code);

    /** 一键登录
     * @param loginToken
     * */
    @FormUrlEncoded
    @POST("passport/loginByJverify")
    Observable<Bean_Login>  getLoginByJverFy( @Field("loginToken") String loginToken);

    /**
     * 账号密码登录
     * @param pwd
     * @param username
     */
    @FormUrlEncoded
    @POST("0104/passport/login")
    Observable<Bean_Login> getPassportLogin(@Field("pwd") String pwd,
                                                     @Field("username") String username);

    /**
     * 密码注册
     * @param confirmPassword
     * @param password
     * @param messageCode
     * @param username
     */
    @FormUrlEncoded
    @POST("0104/passport/register")
    Observable<Bean> getPassportRegister(@Field("confirmPassword") String confirmPassword,
                                                  @Field("password") String password,
                                                  @Field("messageCode") String messageCode,
                                                  @Field("username") String username);


    //=========================================mine=================================================
    /**
     * 注销
     */
    @POST("passport/cancellation")
    Observable<Bean> getCanCelLation();

    @POST("user/user_info")
    Observable<Bean_UserInfo> getUserInfo();

    @FormUrlEncoded
    @POST("user/update_user_info")
    Observable<Bean> getUpdateUserInfo(@Field("birthday") String birthday,
                                       @Field("childrenName") String childrenName,
                                       @Field("photos") String photosUrl,
                                       @Field("sex") String sex,
                                       @Field("childrenClass") String childrenClass);
    /**
     * 更改用户名
     */
    @FormUrlEncoded
    @POST("user/install-update-username")
    Observable<Bean> getUserInstallUpdateUsername(
            @Field("messageCode") String messageCode,
            @Field("newUserName") String newUserName,
            @Field("username") String username);


    /**
     * 更改青少年模式密码
     */
    @FormUrlEncoded
    @POST("SysTeenagerModel/update-password")
    Observable<Bean> getUpdatePassword(@Field("oldPassword") String oldPassword, @Field("password") String password, @Field("passwordConfirm") String passwordConfirm);


    /**
     * 应用版本信息
     */
    @FormUrlEncoded
    @POST("general/app-version")
    Observable<Bean_GeneralAppVersion> getGeneralAppVersion(@Field("key") String key);

    /**
     * 青少年模式状态
     */
    @POST("SysTeenagerModel/status-teenager-model")
    Observable<Bean_TeenagerStatus> getStatusTeenagerModel();

    /**
     * 青少年模式密码
     */
    @FormUrlEncoded
    @POST("SysTeenagerModel/update-password-now")
    Observable<Bean> getUpdatePasswordNow(@Field("password") String password, @Field("passwordConfirm") String passwordConfirm);

    /**
     * Posts password and passwordConfirm exactly as given. Nothing in this interface compares
     * them, and Retrofit leaves any null argument out of the form body.
     */
    @FormUrlEncoded
    @POST("SysTeenagerModel/set-password")
    Observable<Bean> getSetPassword(@Field("password") String password, @Field("passwordConfirm") String passwordConfirm);

    /**
     * 上传
     *
     * @param loadImg
     */
    @Multipart
    @POST("general/up-resource")
    Observable<Bean_Img> getUpImage(@Part List<MultipartBody.Part> loadImg);

    /**
     * 青少年模式开关
     */
    @FormUrlEncoded
    @POST("SysTeenagerModel/deal-teenager-model")
    Observable<Bean> getDealTeenagerModel(@Field("flag") String flag, @Field("pwd") String pwd);


    /**
     * 更新家长名和头像
     */
    @FormUrlEncoded
    @POST("user/update_base_info")
    Observable<Bean> getUpdateBaseInfo(@Field("parentName") String parentName, @Field("photos") String photos);

    /**
     * 保存礼品领取信息
     */
    @FormUrlEncoded
    @POST("AppGift/save-gift")
    Observable<Bean> getSaveGift(@Field("childrenClass") String childrenClass, @Field("childrenName") String childrenName);

    /**
     * Parameterless POST returning BeanAppGiftList; compare getAppGiftList1, which uses the
     * appgift-list1 path and takes a flag.
     */
    @POST("AppGift/appgift-list")
    Observable<BeanAppGiftList> getAppGiftList();

    /**
     * The flag argument is the only form field, and the reply is parsed into Bean_AppGiftList1
     * rather than the BeanAppGiftList of the path above.
     */
    @FormUrlEncoded
    @POST("AppGift/appgift-list1")
    Observable<Bean_AppGiftList1> getAppGiftList1(@Field("flag") String flag);

    /**
     * Parameterless POST whose reply is parsed into Bean_UserIndexInfo.
     */
    @POST("user/index_info")
    Observable<Bean_UserIndexInfo> getUserIndexInfo();

    /**
     * Posts only a type field to AppGift/save-appgift and returns Bean_SaveAppgift; the five-field
     * variant below uses the save-appgift1 path.
     */
    @FormUrlEncoded
    @POST("AppGift/save-appgift")
    Observable<Bean_SaveAppgift> getAppGiftSaveAppGift(@Field("type") String type);

    /**
     * Parameterless query whose reply is parsed into Bean_QueryAppGift.
     */
    @POST("AppGift/query-appgift")
    Observable<Bean_QueryAppGift> getQueryAppGift();

    /**
     * Sends five form fields in parameter order: id, studentClass, studentName, type and username.
     * All of them are Strings, so callers convert numeric ids before calling.
     */
    @FormUrlEncoded
    @POST("AppGift/save-appgift1")
    Observable<Bean_SaveAppGift1> getAppGiftSaveAppGift1(@Field("id") String id,
                                                         @Field("studentClass") String studentClass,
                                                         @Field("studentName") String studentName,
                                                         @Field("type") String type,
                                                         @Field("username") String username);

    /**
     * Parameterless POST to AppGift/query-main-gift, parsed into Bean_QueryMainGift.
     */
    @POST("AppGift/query-main-gift")
    Observable<Bean_QueryMainGift> getAppGiftMainGift();


    /**
     * Parameterless POST to AppGift/query-gift, a different path from query-main-gift above.
     */
    @POST("AppGift/query-gift")
    Observable<Bean_QueryGift> getQueryGift();

    /**
     * Takes no arguments, so the request body carries no activity identifier.
     */
    @POST("activity/query-Activity-detail")
    Observable<Bean_QueryActivityDetail> getQueryActivityDetail();

    /**
     * Uses the same path as getQueryProduct2 but without productId; both parse into
     * Bean_ProductList.
     */
    @FormUrlEncoded
    @POST("Product/query-product")
    Observable<Bean_ProductList> getQueryProduct(@Field("grade") String grade, @Field("statuses") String statuses, @Field("types") String types);

    /**
     * Identical to getQueryProduct plus a fourth productId field. A null productId is omitted,
     * which makes the request the same as the three-field form.
     */
    @FormUrlEncoded
    @POST("Product/query-product")
    Observable<Bean_ProductList> getQueryProduct2(@Field("grade") String grade, @Field("statuses") String statuses, @Field("types") String types, @Field("productId") String productId);

    /**
     * Posts grade and edition to Product/query-product-list, a different path and result type from
     * the two query-product methods.
     */
    @FormUrlEncoded
    @POST("Product/query-product-list")
    Observable<Bean_QueryProductList> getQueryProductList(@Field("grade") String grade, @Field("edition") String edition);

    /**
     * Paging values pageNo and pageSize are typed as String here, so callers pass them already
     * converted; title is sent as the third field.
     */
    @FormUrlEncoded
    @POST("sysHelpCenter/query-syshelpcenter")
    Observable<Bean_QUerySyshelpCneter> getQuerySyshelpcenter(@Field("pageNo") String pageNo, @Field("pageSize") String pageSize, @Field("title") String title);

    /**
     * The first argument is sent under the field name pi, and the second, named si in Java, is
     * sent under size.
     */
    @FormUrlEncoded
    @POST("ChapterVideo/query-video")
    Observable<Bean_QueryVideo> getQueryVideo(@Field("pi") String pi, @Field("size") String si);

    /**
     * Sends the treeid argument under the field name treeId.
     */
    @FormUrlEncoded
    @POST("ChapterBook/book-introduce")
    Observable<Bean_BookIntroduce> getBookIntroduces(@Field("treeId") String treeid);

    /**
     * Returns the generic Bean, so the reply can be read only through that base type's fields.
     */
    @FormUrlEncoded
    @POST("ChapterBook/query-exercises")
    Observable<Bean> getQueryExercises(@Field("chapterId") String chapterId, @Field("sectionId") String sectionId);

    /**
     * Posts a single spaceId field to space/show-space-video.
     */
    @FormUrlEncoded
    @POST("space/show-space-video")
    Observable<Bean_ShowSpaceVideo> getShowSpaceVideo(@Field("spaceId") String spaceId);

    /**
     * Chapter and section ids select the audio; getShowBook and getShowVideo take the same two
     * fields.
     */
    @FormUrlEncoded
    @POST("ChapterAudio/show-audio")
    Observable<Bean_ShowAudio> getShowAudio(@Field("chapterId") String chapterId, @Field("sectionId") String sectionId);

    /**
     * Posts chapterId and sectionId to ChapterBook/show-book, and the reply is parsed into
     * Bean_ShowBook.
     */
    @FormUrlEncoded
    @POST("ChapterBook/show-book")
    Observable<Bean_ShowBook> getShowBook(@Field("chapterId") String chapterId, @Field("sectionId") String sectionId);

    /**
     * Sends the treeid argument under treeId, like getBookIntroduces, but to the show-video-list
     * path.
     */
    @FormUrlEncoded
    @POST("ChapterBook/show-video-list")
    Observable<Bean_ShowVideoList> getShowVideoList(@Field("treeId") String treeid);

    /**
     * Records playback progress with five fields, and audioid is sent as audioId. Progress is a
     * String, so its format is whatever the caller produces; getUserGetSpeed reads it back by
     * audioId and treeId.
     */
    @FormUrlEncoded
    @POST("user/save-speed")
    Observable<Bean> getUserSaveSpeed(@Field("audioId") String audioid,
                                      @Field("chapterId") String chapterId,
                                      @Field("progress") String progress,
                                      @Field("sectionId") String sectionId,
                                      @Field("treeId") String treeId);

    /**
     * Reads progress using the same audioId and treeId keys that getUserSaveSpeed writes.
     */
    @FormUrlEncoded
    @POST("user/get-speed")
    Observable<Bean_GetSpeed> getUserGetSpeed(@Field("audioId") String audioid,
                                              @Field("treeId") String treeId);

    /**
     * Sends six fields in this order: category, grade, pageNo, pageSize, subject and spaceName.
     * Null arguments are dropped, so a null spaceName sends no spaceName field at all.
     */
    @FormUrlEncoded
    @POST("space/show-space-tree")
    Observable<Bean_ShowSpaceTree> getShowSpaceTree(@Field("category") String category,
                                                    @Field("grade") String grade,
                                                    @Field("pageNo") String pageNo,
                                                    @Field("pageSize") String pageSize,
                                                    @Field("subject") String subject,
                                                    @Field("spaceName") String spaceName);

    /**
     * Posts grade and subject to space/show-space-text.
     */
    @FormUrlEncoded
    @POST("space/show-space-text")
    Observable<Bean_ShowSpaceText> getShowSpaceText(@Field("grade") String grade, @Field("subject") String subject);

    /**
     * Year and month are passed as separate Strings, ahead of grade and subject.
     */
    @FormUrlEncoded
    @POST("space/show-space-data")
    Observable<BeanShowSpaceData> getShowSpaceData(@Field("year") String year,
                                                   @Field("month") String month,
                                                   @Field("grade") String grade,
                                                   @Field("subject") String subject);

    @FormUrlEncoded
    @POST("historyPace/save")
    Observable<Bean> getHistoryPaceSave(@Field("progress") String process,
                                        @Field("resourceId") String resourceId,
                                        @Field("spaceId") String spacsId,
                                        @Field("type") String type,
                                        @Field("chapterId") String chapterId);

    /**
     * The argument chpterId goes out as chapterId.
     */
    @FormUrlEncoded
    @POST("ChapterVideo/show-video")
    Observable<Bean_ShowVideo> getShowVideo(@Field("chapterId") String chpterId, @Field("sectionId") String sectionId);

    /**
     * Parameterless POST whose reply is parsed into AreaBean from the local_utils package rather
     * than from a bean package.
     */
    @POST("general/area-list")
    Observable<AreaBean> getAreaList();

    /**
     * Posts category, type and paging fields, and the result type is Bean_ArticleQueryArticle2.
     */
    @FormUrlEncoded
    @POST("article/query-article")
    Observable<Bean_ArticleQueryArticle2> getArticleQueryArticle(@Field("category") String category,
                                                                 @Field("type") String type,
                                                                 @Field("pageNo") String pageNo,
                                                                 @Field("pageSize") String pageSize);

    /**
     * Sends feedback with up to four image fields named imgUl1 to imgUl4; passing null for an
     * unused slot leaves that field out of the body.
     */
    @FormUrlEncoded
    @POST("sysRetroaction/add-syshelpcenter")
    Observable<Bean> getAddSyshelpcenter(@Field("content") String content,
                                         @Field("imgUl1") String imgUl1,
                                         @Field("imgUl2") String imgUl2,
                                         @Field("imgUl3") String imgUl3,
                                         @Field("imgUl4") String imgUl4);

    /**
     * Sends five fields in order: edition, label, pageNo, pageSize and type.
     */
    @FormUrlEncoded
    @POST("examTree/query-exam-tree")
    Observable<Bean_QueryExamTree> getQueryExamTree(@Field("edition") String edition,
                                                    @Field("label") String label,
                                                    @Field("pageNo") String pageNo,
                                                    @Field("pageSize") String pageSize,
                                                    @Field("type") String type);


    /**
     * Posts one codeLinkType field to appImg/query-qrcode, and the reply is parsed into
     * Bean_QeuryQrcode.
     */
    @FormUrlEncoded
    @POST("appImg/query-qrcode")
    Observable<Bean_QeuryQrcode> getQueryQrode(@Field("codeLinkType") String codeLinkType);

    /**
     * Posts treeId to ChapterBook/show-book-list, and the reply is parsed into Bean_BooksList.
     */
    @FormUrlEncoded
    @POST("ChapterBook/show-book-list")
    Observable<Bean_BooksList> getShowBookList(@Field("treeId") String treeId);

    /**
     * Shares its path, field and result type with getUserMyBookList, so the two methods send
     * identical requests for equal arguments.
     */
    @FormUrlEncoded
    @POST("user/my-book-list")
    Observable<Bean_MyBookList> getUserMyCourse(@Field("curriculumFlag") String flag);

    /**
     * Posts one treeId field to user/my-treeid-list.
     */
    @FormUrlEncoded
    @POST("user/my-treeid-list")
    Observable<Bean_MyTreeIdList> getUserMyTreeidList(@Field("treeId") String treeId);

    /**
     * Twin of getUserMyCourse above: same path, field and result type.
     */
    @FormUrlEncoded
    @POST("user/my-book-list")
    Observable<Bean_MyBookList> getUserMyBookList(@Field("curriculumFlag") String flag);

    /**
     * Shares general/dic-list with getDicList. The converter parses the reply into
     * Bean_DicListKLDSB here and into Bean_DicList there, so each call site gets the type it
     * declares.
     */
    @FormUrlEncoded
    @POST("general/dic-list")
    Observable<Bean_DicListKLDSB> geDicList(@Field("category") String category);

    /**
     * Posts an id under the back/ path prefix and returns the generic Bean.
     */
    @FormUrlEncoded
    @POST("back/spaceText/download-space-text")
    Observable<Bean> getDownloadSpaceText(@Field("id") String id);

    /**
     * Parameterless POST to ProductOrder/user-product-grade.
     */
    @POST("ProductOrder/user-product-grade")
    Observable<Bean_AllreadyGrades> getUserProductGrade();

    /**
     * Parameterless POST to appImg/query-banner.
     */
    @POST("appImg/query-banner")
    Observable<Bean_QueryBanner> getQueryBanner();

    /**
     * Parameterless; getExchangeProductRecordMultiple uses the _Multiple path and parses into the
     * same Bean_ExchangeRecord.
     */
    @POST("user/exchange_product_record")
    Observable<Bean_ExchangeRecord> getExchangeProductRecord();

    /**
     * Parameterless; the V1 path below returns BeanRecommendListV1 instead.
     */
    @POST("SpaceRecommend/space-recommend-list")
    Observable<Bean_SpaceRecommendList> getRecommendList();

    /**
     * Parameterless POST to the V1 recommend list.
     */
    @POST("SpaceRecommend/space-recommend-listV1")
    Observable<BeanRecommendListV1> getRecommendListV1();

    /**
     * Parses into Bean_BackArticleDetails, the same type as getBackArticleDetails, although the
     * path is under ChapterVideo.
     */
    @FormUrlEncoded
    @POST("ChapterVideo/query-product-video-list")
    Observable<Bean_BackArticleDetails> getQueryProductVideoList(@Field("treeId") String treeId);

    /**
     * Posts an article id under the back/ prefix.
     */
    @FormUrlEncoded
    @POST("back/article/article-details")
    Observable<Bean_BackArticleDetails> getBackArticleDetails(@Field("id") String id);

    /**
     * Sends six fields in order: curriculumFlag, edition, grade, synchro, type and semester.
     */
    @FormUrlEncoded
    @POST("user/show-knowledge-tree")
    Observable<Bean_ShowKnowledgeTree> getUserShowKnowledgeTree(@Field("curriculumFlag") String curriculumFlag,
                                                                @Field("edition") String edition,
                                                                @Field("grade") String grade,
                                                                @Field("synchro") String synchro,
                                                                @Field("type") String type,
                                                                @Field("semester") String semester);

    /**
     * Same path and field as geDicList, but a different result type.
     */
    @FormUrlEncoded
    @POST("general/dic-list")
    Observable<Bean_DicList> getDicList(@Field("category") String category);

    /**
     * Sends codePwd together with the tree id and the child's name and class, all as form fields.
     */
    @FormUrlEncoded
    @POST("user/code_info")
    Observable<Bean_CodeInfo> getCodeInfo(@Field("codePwd") String codePwd, @Field("treeId") String treeId, @Field("childrenName") String childrenName, @Field("childrenClass") String childrenClass);

    /**
     * Posts four address fields and parses the reply into Bean_GetSpeed, the same type that
     * getUserGetSpeed uses.
     */
    @FormUrlEncoded
    @POST("user/receive-address")
    Observable<Bean_GetSpeed> getUserReceiveAddress(@Field("address") String address, @Field("area") String area, @Field("phone") String phone, @Field("receiveName") String receiveName);

    /**
     * Posts eight fields in parameter order. Price is a String, so the caller supplies it already
     * formatted.
     */
    @FormUrlEncoded
    @POST("user/exchange_product")
    Observable<Bean_Exchange> getExchangeProduct(@Field("address") String address,
                                                 @Field("area") String area,
                                                 @Field("codePwd") String codePwd,
                                                 @Field("phone") String phone,
                                                 @Field("price") String price,
                                                 @Field("productId") String productId,
                                                 @Field("receiveName") String receiveName,
                                                 @Field("type") String type);

    /**
     * Parameterless; returns the same result type as getExchangeProductRecord, but under a
     * separate path.
     */
    @POST("user/exchange_product_record_Multiple")
    Observable<Bean_ExchangeRecord> getExchangeProductRecordMultiple();
}
