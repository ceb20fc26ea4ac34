package com.prisavan.yxb_parent.bean.bean_discover;

/**
 * Sign-up data handed to the activity H5 page as JSON (Gson); only serialized, never read back.
 * WebActivity passes userId again as the seventh value.
 */
public class Bean_ActivityRegister {

    private String activityId;
    private String periodId;
    private String inviteUserId;
    private String userId;
    private String token;
    private String phone;
    /**
     * The field names become the JSON keys, so renaming one changes what the page receives.
     */
    private String createBy;

    /**
     * All seven arguments are Strings in field order, so two swapped arguments still compile.
     */
    public Bean_ActivityRegister(String activityId, String periodId, String inviteUserId, String userId,
                                 String token, String phone, String createBy) {
        this.activityId = activityId;
        this.periodId = periodId;
        this.inviteUserId = inviteUserId;
        this.userId = userId;
        this.token = token;
        this.phone = phone;
        this.createBy = createBy;
    }
}
