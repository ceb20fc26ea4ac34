/*
 * Adapts a one-tap login SDK (LoginHelper) to the OperatorAuth contract through one shared
 * instance. initLogin or initVerify stores the appId, and the first preGetPhoneInfo or login call
 * passes it to LoginHelper.init. preGetPhoneInfo runs a pre-login that returns an access code and
 * a mobile number, and login requests the final access code. Both report through
 * AuthCallback.onResult: 7000/7001 for pre-login success/failure and 6000/6001 for login. The
 * appId must be set before either call, because the SDK is initialized only once.
 */
package cn.jiguang.verifysdk.operator.cmcc;

import android.content.Context;
import android.os.Bundle;

import cc.quicklogin.sdk.LoginHelper;
import cc.quicklogin.sdk.open.LoginInfo;
import cc.quicklogin.sdk.open.LoginResultListener;

import cn.jiguang.verifysdk.common.Logger;
import cn.jiguang.verifysdk.operator.auth.AuthCallback;
import cn.jiguang.verifysdk.operator.auth.OperatorAuth;

/**
 * 移动网络账号认证 ==> (接口所需参数: appId)
 */
public class CmAuthImpl extends OperatorAuth {

	private Context context;
	/**
	 * Volatile so the double-checked locking in getInstance never hands out a partly built
	 * instance.
	 */
	private static volatile OperatorAuth instance;
	private static final String typeName = TYPE_CM;
	private String appId;
	private String accessCode;
	private String phoneNumber;
	/**
	 * Once true, initSdk skips LoginHelper.init, so an appId stored later by initLogin or
	 * initVerify never reaches the SDK.
	 */
	private boolean initialized = false;

	private CmAuthImpl(Context context) {
		this.context = context;
	}

	/**
	 * Only the first caller's Context is kept; contexts passed on later calls are ignored once the
	 * instance exists.
	 */
	public static OperatorAuth getInstance(Context context) {
		if (instance == null) {
			synchronized (CmAuthImpl.class) {
				if (instance == null) {
					instance = new CmAuthImpl(context);
				}
			}
		}
		return instance;
	}

	private void initSdk() {
		Logger.debug("Cm3AuthImpl", "init  cm sdk  == init: " + initialized);
		if (!initialized) {
			LoginHelper.init(context, appId);
			if (Logger.DEBUG) {
				LoginHelper.getInstance().setDebug();
			}

			Logger.verbose("Cm3AuthImpl", "init  cm sdk  == appId: " + appId);
			initialized = true;
		}
	}

	@Override
	public boolean isSupported() {
		return true;
	}

	@Override
	public String getTypeName() {
		return typeName;
	}

	@Override
	public void initLogin(String appId, String secret, int uid, Bundle extra) {
		this.appId = appId;
		Logger.verbose("Cm3AuthImpl", "initLogin :" + appId);
	}



	@Override
	public void getToken(final AuthCallback callback) {
		Logger.debug("Cm3AuthImpl", "start cm getToken");

	}

	@Override
	public void preGetPhoneInfo(final AuthCallback callback) {
		Logger.debug("Cm3AuthImpl", "preGetPhoneInfo :" + appId);
		initSdk();
		LoginHelper.getInstance().preLogin(new LoginResultListener() {

			@Override
			public void onComplete(LoginInfo info) {
				// These defaults remain if a getter on info throws, so resultCode -1 sends the
				// callback down the 7001 branch with empty strings.
				int resultCode = -1;
				String msg = "";
				String securityphone = "", message = "";
				String operatorType = "";
				String traceId="";
				String accessCode="";
				String mobile="";
				try {
					resultCode = info.getResultCode();
					msg = info.getMsg();
					Logger.debug("Cm3AuthImpl", "cm getToken resultCode=" + resultCode + " getMsg=" + msg);
					operatorType = info.getOperatorType();
					traceId = info.getTraceId();
					// 运营商token
					accessCode = info.getAccessCode();
					mobile = info.getMobile();
				} catch (Throwable t) {
					Logger.warn("Cm3AuthImpl", "preGetPhoneInfo Throwable " + t.getMessage());
				}
				// For example, resultCode 0 yields code 7000 and caches accessCode and phoneNumber
				// on the instance. Any other value, including -1 after a thrown getter, yields
				// 7001 with whatever fields were read.
				if (resultCode == 0) {
					securityphone = mobile;
					message = "cm3 getToken code=" + accessCode
							+ " phoneNum=" + securityphone;
					Logger.debug("Cm3AuthImpl", message);
					CmAuthImpl.this.accessCode = accessCode;
					CmAuthImpl.this.phoneNumber = securityphone;
					callback.onResult(typeName, message, 7000, operatorType, 0, msg, accessCode, securityphone, traceId,null);
				} else {
					Logger.debug("Cm3AuthImpl", "onGetAccessCodeFail");
					callback.onResult(typeName, "", 7001, operatorType, 0, msg, accessCode, mobile, traceId,null);
					
				}
			}
		}, 10000); // 预登录超时时间
	}

	@Override
	public void initVerify(String sKey, String ch, int resultCode, Bundle extra) {
		appId = sKey;
	}

	@Override
	public void login(final AuthCallback callback) {
		Logger.debug("Cm3AuthImpl", "login :" + appId);
		initSdk();
		LoginHelper.getInstance().getAccessCode(new LoginResultListener() {

			@Override
			public void onComplete(LoginInfo info) {
				// retCode stays 6001 unless the SDK reports resultCode 0. The SDK's own resultCode
				// is still passed separately as the fifth argument.
				int retCode = 6001;
				int resultCode = -1;
				String msg = null, accessCode = null, mobile=null, traceId=null;
				try {
					resultCode = info.getResultCode();
					if (resultCode == 0) {
						retCode = 6000;
					}
					msg = info.getMsg();
					// 运营商token
					accessCode = info.getAccessCode();
					mobile = info.getMobile();
					traceId = info.getTraceId();
					Logger.debug("Cm3AuthImpl", info.toString());
				} catch (Throwable t) {
					Logger.warn("Cm3AuthImpl", "login Throwable " + t.getMessage());
				}
				
				// Fields left null when reading info threw are passed to the callback as null.
				callback.onResult(typeName, null, retCode, null, resultCode, msg, accessCode, mobile, traceId,null);
			}
		}, 10000);
	}
}
