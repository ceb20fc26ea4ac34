/*
 * Keeps one shared Retrofit service and runs every model request through it. A model gets the
 * service from getNetService, builds an Observable with it, and passes that to netMethod along
 * with the screen, taskId and loadType. netMethod subscribes on the io scheduler and observes on
 * the main thread. It then hands the view either {reply, loadType} through onResponse or the
 * Throwable through onError. The singleton, the cached service and the base URL it was built with
 * are shared state, and their accessors are synchronized.
 */
package com.prisavan.yxb_parent.frame;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.prisavan.yxb_parent.local_utils.SharedPrefrenceUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit on NetConfig.BASEURL. The stored "token" goes with every request as the "token"
 * header; replies come back on the main thread, to screens that are still there.
 */
public class NetManager {

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static NetManager instance;
    private INetService netService;
    /**
     * The BASEURL value the cached service was built with; a mismatch with the current setting
     * triggers a rebuild.
     */
    private String baseUrl;

    public static synchronized NetManager getInstance() {
        if (instance == null) {
            instance = new NetManager();
        }
        return instance;
    }

    public synchronized INetService getNetService() {
        // Built again when the base URL setting has changed since the last call.
        if (netService == null || !NetConfig.BASEURL.equals(baseUrl)) {
            baseUrl = NetConfig.BASEURL;
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        // The token is read from preferences on each request, not when the client
                        // is built, so a token saved after login is sent without rebuilding the
                        // service. If no token is stored, the header is sent as an empty string.
                        String token = SharedPrefrenceUtils.getString(BaseApp.getContext(), "token", "");
                        Request request = chain.request().newBuilder().header("token", token).build();
                        return chain.proceed(request);
                    })
                    .build();
            // The service and baseUrl are replaced together, so the next call reuses this service
            // until BASEURL changes again.
            netService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(INetService.class);
        }
        return netService;
    }

    public <T> void netMethod(Observable<T> call, final ICommonView view, final int taskId, final int loadType) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(T t) {
                        // loadType is autoboxed into results[1], so the view gets back the same
                        // value the model passed in.
                        if (!gone(view)) {
                            view.onResponse(taskId, new Object[]{t, loadType});
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!gone(view)) {
                            view.onError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Whether the screen that asked is gone: its Activity destroyed, or its fragment's view; a
     * reply for it is dropped.
     */
    private static boolean gone(ICommonView view) {
        // A view that is neither an Activity nor a Fragment is never treated as gone, so it always
        // gets the reply.
        return view instanceof Activity ? ((Activity) view).isDestroyed()
                : view instanceof Fragment && ((Fragment) view).getView() == null;
    }
}
