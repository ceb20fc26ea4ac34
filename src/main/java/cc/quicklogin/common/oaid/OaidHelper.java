/*
 * Looks up the device's advertising identifier by picking a retrieval route from the ROM that
 * RomDetector reports. fetchOaid first decides, per ROM, whether an identifier source is present
 * and, where a service is involved, fills a bind Intent. ROMs that can be read directly go to
 * queryOaid, which uses reflection, a content provider query or a provider call. The rest bind a
 * service, wait for its binder through the one-slot binderQueue filled by serviceConnection, and
 * hand it to OaidServiceClient with the app's package name and certificate SHA-1. Results reach
 * the callback as a string, empty meaning none found; exceptions caught by fetchOaid's outer
 * handler are only logged.
 */
package cc.quicklogin.common.oaid;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;

import cc.quicklogin.common.util.BytesDecoder;
import cc.quicklogin.common.util.ErrorLogger;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Keeps the Context used for every package, service and provider lookup; one instance owns one
 * binder queue and one service connection, so overlapping fetchOaid calls on the same instance
 * share them.
 */
class OaidHelper {

    /**
     * Decoded with BytesDecoder.decode into the reflective method name on one route and the
     * provider call method name on another.
     */
    private final static byte[] methodNameBytes = new byte[]{109, 111, 126, 69, 75, 67, 78};

    /**
     * Decoded into the selection-argument entry of the provider query in queryOaid.
     */
    private final static byte[] columnKeyBytes = new byte[]{101, 107, 99, 110};

    /**
     * Decoded into the last path segment of the identifier content URI.
     */
    private final static byte[] vivoKeyBytes = new byte[]{69, 75, 67, 78};

    /**
     * Decoded and appended to "obtain" to form the reflective getter name.
     */
    private final static byte[] obtainSuffixBytes = new byte[]{69, 107, 99, 110};

    /**
     * Decoded into the middle segment of the package, action and service names built in fetchOaid.
     */
    private final static byte[] heytapSuffixBytes = new byte[]{101, 122, 111, 100, 99, 110};

    /**
     * Decoded and appended to the system-property key that marks support.
     */
    private final static byte[] propertyKeyBytes = new byte[]{121, 127, 122, 122, 101, 120, 126, 111, 110};

    /**
     * Capacity one: onServiceConnected puts the bound binder here and fetchOaid polls it with a
     * three-second limit; put blocks while the slot is already full.
     */
    private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<IBinder>(1);

    private final Context context;

    OaidHelper(Context context) {
        this.context = context;
    }


    /**
     * Returns the lowercase hex SHA-1 of the first signing certificate, using signingInfo on API
     * 28 and above and the signatures field below; null if lookup or hashing fails or no signer is
     * listed.
     */
    private String getSignatureSha1() {
        String result = null;

        try {
            android.content.pm.Signature[] signatureArr = null;

            if(Build.VERSION.SDK_INT >= 28) {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                signatureArr = packageInfo.signingInfo.getApkContentsSigners();
            }else{
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                signatureArr = packageInfo.signatures;
            }

            if (signatureArr != null && signatureArr.length > 0) {
                byte[] signature = signatureArr[0].toByteArray();

                try {
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
                    byte[] digest = messageDigest.digest(signature);

                    StringBuilder sha1Builder = new StringBuilder();
                    for (byte b : digest) {
                        // Or-ing 0x100 forces three hex digits so substring(1, 3) keeps two with
                        // any leading zero; byte 0x0A gives "10a", then "0a".
                        sha1Builder.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1, 3));
                    }

                    result = sha1Builder.toString();
                }catch (Throwable e){
                    ErrorLogger.logError(e);
                }
            }
        }catch (Throwable e){
            ErrorLogger.logError(e);
        }

        return result;
    }

    /**
     * Tolerates a null callback so queryOaid can also be used for its return value alone.
     */
    private void notifyResult(OaidCallback callback, String oaid){
        if(callback != null){
            callback.onResult(oaid);
        }
    }

    /**
     * Runs on the caller's thread and may block up to three seconds waiting for a binder; the
     * callback is invoked synchronously from inside this call.
     */
    @SuppressLint("PrivateApi")
    void fetchOaid(OaidCallback callback) {
        // Filled only by branches that bind a service; used only on the bind path.
        Intent intent = new Intent();
        try {
            PackageManager pm = context.getPackageManager();
            boolean isOaidSupported = false;
            // Each branch only sets isOaidSupported and, for service-based routes, the intent; no
            // identifier is read in this chain.
            if (RomDetector.isVivo()) {
                if (Build.VERSION.SDK_INT >= 28) {
                    // The property defaults to "0", so an absent property counts as unsupported;
                    // below API 28 this branch leaves support false.
                    String value = RomDetector.getSystemProperty("persist.sys.identifierid." + BytesDecoder.decode(propertyKeyBytes), "0");
                    isOaidSupported = value.equals("1");
                }
            }else if(RomDetector.isOppo() || RomDetector.isOnePlus()) {
                String pkgName = "com.heytap." + BytesDecoder.decode(heytapSuffixBytes);
                PackageInfo pkgInfo = pm.getPackageInfo(pkgName, 0);
                isOaidSupported = pkgInfo != null;

                if(isOaidSupported) {
                    String action = "action.com.heytap." + BytesDecoder.decode(heytapSuffixBytes) + ".OPEN_ID_SERVICE";
                    ComponentName cn = new ComponentName(pkgName, "com.heytap." + BytesDecoder.decode(heytapSuffixBytes) + ".IdentifyService");
                    intent.setAction(action).setComponent(cn);
                }
            }else if(RomDetector.isXiaomi() || RomDetector.isRedmi() || RomDetector.isBlackShark()){
                // Support is inferred from whether the class loads; any failure leaves it false.
                try {
                    Class.forName("com.android.id.impl.IdProviderImpl");
                    isOaidSupported = true;
                } catch (Exception e) {
                    //ignore
                }
            }else if(RomDetector.isHuawei() || RomDetector.isHonor()) {
                String pkgName;
                // Checks three package names in order and targets the first found; if none is,
                // pkgName ends as the last candidate and support follows that lookup.
                PackageInfo pkgInfo = pm.getPackageInfo("com.huawei.hwid", 0);
                if (pkgInfo != null) {
                    isOaidSupported = true;
                    pkgName = "com.huawei.hwid";
                } else {
                    pkgInfo = pm.getPackageInfo("com.huawei.hwid.tv", 0);
                    if (pkgInfo != null) {
                        isOaidSupported = true;
                        pkgName = "com.huawei.hwid.tv";
                    } else {
                        pkgInfo = pm.getPackageInfo("com.huawei.hms", 0);
                        isOaidSupported = pkgInfo != null;
                        pkgName = "com.huawei.hms";
                    }
                }
                if(isOaidSupported) {
                    intent.setAction("com.uodis.opendevice.OPENIDS_SERVICE");
                    intent.setPackage(pkgName);
                }
            }else if(RomDetector.isSamsung()) {
                String pkgName = "com.samsung.android.deviceidservice";
                String serviceName = "com.samsung.android.deviceidservice.DeviceIdService";
                PackageInfo pkgInfo = pm.getPackageInfo(pkgName, 0);
                isOaidSupported = pkgInfo != null;

                if(isOaidSupported){
                    intent.setClassName(pkgName, serviceName);
                }
            }else if(RomDetector.isAsus()){
                String pkgName = "com.asus.msa.SupplementaryDID";
                String serviceName = "com.asus.msa.SupplementaryDID.SupplementaryDIDService";
                String action = "com.asus.msa.action.ACCESS_DID";
                PackageInfo pkgInfo = pm.getPackageInfo(pkgName, 0);
                isOaidSupported = pkgInfo != null;

                if(isOaidSupported){
                    intent.setAction(action);
                    intent.setComponent(new ComponentName(pkgName, serviceName));
                }
            }else if(RomDetector.isFreeme()){
                String pkgName = "com.android.creator";
                PackageInfo pkgInfo = pm.getPackageInfo(pkgName, 0);
                isOaidSupported = pkgInfo != null;
            }else if(RomDetector.isLenovo() || RomDetector.isMotorola()){
                String pkgName = "com.zui.deviceidservice";
                String serviceName = "com.zui.deviceidservice.DeviceidService";
                PackageInfo pkgInfo = pm.getPackageInfo(pkgName, 0);
                isOaidSupported = pkgInfo != null;

                if(isOaidSupported){
                    intent.setClassName(pkgName, serviceName);
                }
            }else if(RomDetector.isMeizu()){
                ProviderInfo pkgInfo = pm.resolveContentProvider("com.meizu.flyme.openidsdk", 0);
                isOaidSupported = pkgInfo != null;
            }else if(RomDetector.isNubia()){
                // No package check here: API 29 or later alone marks support.
                if (Build.VERSION.SDK_INT >= 29) {
                    isOaidSupported = true;
                }
            }else if(RomDetector.isCoolpad(context)) {
                String pkgName = "com.coolpad.deviceidsupport";
                String serviceName = "com.coolpad.deviceidsupport.DeviceIdService";
                PackageInfo pkgInfo = pm.getPackageInfo(pkgName, 0);
                isOaidSupported = pkgInfo != null;

                if(isOaidSupported){
                    ComponentName componentName = new ComponentName(pkgName, serviceName);
                    intent.setComponent(componentName);
                }
            }else if(RomDetector.isCoosea()){
                // Support comes from reflectively calling a method on the keyguard service object;
                // any non-null return counts, and a reflection failure leaves it false.
                KeyguardManager msc = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
                if (msc != null) {
                    try {
                        final Class<?> dkfClz = msc.getClass();
                        Method supportedMethod = dkfClz.getDeclaredMethod("isSupported");
                        isOaidSupported = supportedMethod.invoke(msc) != null;
                    } catch (Exception e) {
                        //ignore
                    }
                }
            }else{
                // Starts the helper service first, as a foreground-service start on API 26 and
                // above, then prepares a bind to another service in the same package; both intents
                // carry the caller's package name as an extra.
                PackageInfo pkgInfo = pm.getPackageInfo("com.mdid.msa", 0);
                isOaidSupported = pkgInfo != null;
                if(isOaidSupported){
                    Intent oaidIntent = new Intent("com.bun.msa.action.start.service");
                    oaidIntent.setClassName("com.mdid.msa", "com.mdid.msa.service.MsaKlService");
                    oaidIntent.putExtra("com.bun.msa.param.pkgname", context.getPackageName());
                    if(Build.VERSION.SDK_INT < 26) {
                        context.startService(oaidIntent);
                    }else {
                        context.startForegroundService(oaidIntent);
                    }

                    intent.setAction("com.bun.msa.action.bindto.service");
                    intent.setClassName("com.mdid.msa", "com.mdid.msa.service.MsaIdService");
                    intent.putExtra("com.bun.msa.param.pkgname", context.getPackageName());
                }
            }

            // Unsupported ROMs get an empty string at once, with no binding.
            if(!isOaidSupported){
                notifyResult(callback, "");
            }else{

                // These ROMs have a direct read in queryOaid, so no service is bound and queryOaid
                // delivers the callback itself.
                if(RomDetector.isXiaomi() || RomDetector.isRedmi() || RomDetector.isBlackShark()
                        || RomDetector.isVivo() || RomDetector.isMeizu() || RomDetector.isNubia()
                        || RomDetector.isCoosea()){
                    queryOaid(callback);
                }else{
                    String oaid = "";

                    try {
                        // On API 24 and above a non-empty global setting is returned before any
                        // binding; returning here still runs the finally block.
                        if(RomDetector.isHuawei() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                            try {
                                String huaweiOaid = Settings.Global.getString(this.context.getContentResolver(), "pps_oaid");
                                if(!TextUtils.isEmpty(huaweiOaid)) {
                                    notifyResult(callback, huaweiOaid);
                                    return;
                                }
                            }catch (Exception e){
                                //ignore
                            }
                        }

                        // BIND_AUTO_CREATE starts the service if needed; the binder arrives
                        // asynchronously through serviceConnection.
                        boolean isBinded = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
                        if (isBinded) {
                            // 阻塞等待获取结果
                            IBinder binder = binderQueue.poll(3, TimeUnit.SECONDS);
                            // Null means no connection reported within three seconds, so an empty
                            // result is sent.
                            if(binder == null){
                                notifyResult(callback, "");
                                return;
                            }

                            String sha1 = getSignatureSha1();
                            String packageName = context.getPackageName();

                            // The id is accepted only when the result is supported and not
                            // limited; otherwise oaid stays empty.
                            IdResult result = OaidServiceClient.requestId(context, binder, packageName, sha1, "OUID");
                            if(result != null && result.isSupported() && !result.isLimited()) {
                                oaid = result.getId();
                            }
                        }
                    } catch (Throwable e) {
                        ErrorLogger.logError(e);
                    } finally {
                        // Runs on every exit from the try, including both early returns above.
                        context.unbindService(serviceConnection);
                    }

                    // Reached only when no early return fired, so the callback gets at most one
                    // result per call.
                    notifyResult(callback, oaid);
                }
            }
        }catch (Throwable e){
            ErrorLogger.logError(e);
        }
    }

    /**
     * Only forwards the binder into the queue; disconnection is ignored.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                binderQueue.put(service);
            }catch (Throwable e){
                ErrorLogger.logError(e);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {}
    };

    /**
     * Reads the identifier directly for the ROMs that need no binding, turns null or empty into
     * "", passes it to the callback and returns it; other ROMs and any logged error also yield "".
     */
    public String queryOaid(OaidCallback callback) {
        String oaid = null;
        try {
            if(RomDetector.isXiaomi() || RomDetector.isRedmi() || RomDetector.isBlackShark()){
                // Instantiates the class reflectively and calls a method taking a Context, whose
                // name comes from methodNameBytes; the result is cast to String.
                Class<?> idProviderImplClz = Class.forName("com.android.id.impl.IdProviderImpl");
                Method method = idProviderImplClz.getMethod(BytesDecoder.decode(methodNameBytes), Context.class);
                Object object = method.invoke(idProviderImplClz.newInstance(), context);
                oaid = (String) object;
            }else if(RomDetector.isVivo()){
                // The id is read from the "value" column of the first row of this provider's
                // cursor.
                Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/" + BytesDecoder.decode(vivoKeyBytes));
                Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
                if(cursor != null && !cursor.isClosed()){
                    if(cursor.moveToNext()){
                        oaid = cursor.getString(cursor.getColumnIndex("value"));
                    }

                    // Closed only after the read, and only when the cursor was non-null and open.
                    cursor.close();
                }
            }else if(RomDetector.isCoosea()){
                KeyguardManager msc = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
                final Class<?> dkfClz = msc.getClass();
                // The getter name is "obtain" plus the decoded suffix; its return value is turned
                // into a string, or null if it returned null.
                Method supportedMethod = dkfClz.getDeclaredMethod("obtain" + BytesDecoder.decode(obtainSuffixBytes));

                Object object = supportedMethod.invoke(msc);
                oaid = object != null ? object.toString() : null;
            }else if(RomDetector.isMeizu()){
                Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
                // Passes the decoded key as the only selection argument and reads the "value"
                // column of the first row.
                Cursor cursor = context.getContentResolver().query(uri, null, null, new String[]{BytesDecoder.decode(columnKeyBytes)}, null);
                if(cursor != null && !cursor.isClosed()){
                    cursor.moveToFirst();

                    int valueIndex = cursor.getColumnIndex("value");
                    if (valueIndex > 0) {
                        oaid = cursor.getString(valueIndex);
                    }

                    cursor.close();
                }
            }else if(RomDetector.isNubia()){
                Uri uri = null;
                Bundle bundle = null;

                uri = Uri.parse("content://cn.nubia.identity/identity");
                // Above API 17 a ContentProviderClient is acquired and called, then freed with
                // close on API 24 and above or release before; on API 11 to 17 the resolver's call
                // is used directly.
                if (Build.VERSION.SDK_INT > 17) {
                    ContentProviderClient client = context.getContentResolver().acquireContentProviderClient(uri);
                    if (client != null) {
                        bundle = client.call(BytesDecoder.decode(methodNameBytes), null, null);
                        if (Build.VERSION.SDK_INT >= 24) {
                            client.close();
                        } else {
                            client.release();
                        }
                    }
                } else if (Build.VERSION.SDK_INT >= 11) {
                    bundle = context.getContentResolver().call(uri, BytesDecoder.decode(methodNameBytes), null, null);
                }

                // A "code" of 0 in the Bundle marks success; a missing code reads as -1 and counts
                // as failure.
                if (bundle != null && bundle.getInt("code", -1) == 0) {
                    oaid = bundle.getString("id");
                }
            }
        }catch (Throwable e){
            ErrorLogger.logError(e);
        }

        // Null or empty both become "", so callers never receive null.
        if(TextUtils.isEmpty(oaid)){
            oaid = "";
        }

        notifyResult(callback, oaid);
        return oaid;
    }
}
