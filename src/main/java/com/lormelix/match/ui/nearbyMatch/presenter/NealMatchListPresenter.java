/*
 * Drives the nearby-match list screen, mapping the filter code to a query string, loading nearby
 * people and fetching one person's details through the match service. Opening the screen goes
 * through onRequestPermissions, which either asks for fine location or starts a location client at
 * once. Each network or GPS fix from that client goes to MyLocationListener, which uploads it
 * through updateLocation. The latest client is held in a field so onDetach can stop it. Every
 * request reports its result or error back to the view.
 */
package com.lormelix.match.ui.nearbyMatch.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.elbelor.api.MatchServiceApiImpl;
import cn.elbelor.api.MatchServiceJApiImpl;
import cn.elbelor.api.adapter.ObserverAdapter;
import cn.elbelor.api.pojo.BaseResponse;
import cn.elbelor.api.throwable.LocalException;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.lormelix.match.pojo.PeopleBean;
import com.lormelix.match.ui.nearbyMatch.contract.NealMatchListContract;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class NealMatchListPresenter extends NealMatchListContract.Presenter{

    /**
     * This holds a single permission, and index 0 is used both for the check and for the rationale
     * lookup.
     */
    private String[] permissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
    };


    /**
     * The running client, stopped when the screen goes.
     */
    private LocationClient locationClient;

    public NealMatchListPresenter(@NotNull NealMatchListContract.View view) {
        super(view);
    }

    /**
     * Stops the client, if one was started, so fixes stop arriving and no longer trigger uploads
     * after the screen detaches.
     */
    @Override
    public void onDetach() {
        if (locationClient != null) {
            locationClient.stop();
        }
        super.onDetach();
    }

    @Override
    public void request(boolean isLoadMore,Integer sex) {
        // sex is the screen's filter (NealMatchListActivity: MALE 0, FEMALE 1, GODDESS 2, KNIGHT 3)
        // and is unboxed in each comparison, so null throws. Any other value (ALL -1) leaves
        // gender null, and the query goes without a type: everyone.
        String gender = null;
        if(sex == 0){
            //男: "0" + sex 0
            gender = "00";
        }else if(sex == 1){
            //女: "0" + sex 1
            gender = "01";
        }else if(sex == 2){
            //女神: level 2
            gender = "2";
        }else if(sex == 3){
            //骑士: level 1
            gender = "1";
        }

        // For example, sex 2 sends "2" and sex -1 sends null, so the query carries no type.
        MatchServiceApiImpl.getInstance().getNearbyPeople(gender)
                .compose(getCompatView().bindToLifecycle())
                .compose(getCompatView().onRetryQuery())
                .compose(getCompatView().showLoadingDialog())
                .subscribe(new ObserverAdapter<BaseResponse<List<PeopleBean>>>(){
                    @Override
                    public void onNext(BaseResponse<List<PeopleBean>> data) {
                        // Clearing before showing makes each successful response replace the shown
                        // list with data.getData() rather than add to it.
                        getView().clearList();
                        getView().showDataList(data.getData());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // The adapter's own onError runs first, then the view gets the same
                        // throwable.
                        getView().onError(throwable);
                    }
                })
        ;

    }

    @Override
    public void updateLocation(double latitude, double longitude) {
        MatchServiceJApiImpl.getInstance().updateLocation(latitude,longitude)
                .compose(getCompatView().showLoadingDialog())
                .compose(getCompatView().bindToLifecycle())
                .subscribe(new ObserverAdapter<BaseResponse<String>>(){
                    @Override
                    public void onNext(BaseResponse<String> data) {
                        // Any emitted response counts as success, whatever its body holds, and
                        // only a stream error reports false.
                        getView().onUpdateLocationResult(true);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getView().onUpdateLocationResult(false);
                    }
                });
    }

    @Override
    public void onRequestPermissions(Activity activity) {
        // If permission is already held, location starts at once; otherwise the system dialog
        // opens under code 321, and the answer comes back through onRequestPermissionsResult.
        int locationPermissionCheck = ContextCompat.checkSelfPermission(activity, permissions[0]);
        if (locationPermissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, permissions, 321);
        } else {
            initLocationOption(activity);
        }
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results carrying any other request code are ignored, and on API levels below 23 nothing
        // is reported to the view.
        if (requestCode == 321) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                // An empty result array means the request was cancelled, so neither callback
                // fires.
                if (grantResults.length == 0) {
                    return;
                }
                int result = grantResults[0];
                // 0 is PackageManager.PERMISSION_GRANTED, so any other value counts as a denial.
                if (result != 0) {
                    // The flag comes from the permissions array passed to this method, not from
                    // the field of the same name. It is false once the user has chosen not to be
                    // asked again.
                    boolean flag = activity.shouldShowRequestPermissionRationale(permissions[0]);
                    getView().onDenyPermission(flag);
                }else{
                    // Calling back into onRequestPermissions now finds the permission granted, so
                    // it starts the location client before the view is told.
                    onRequestPermissions(activity);
                    getView().onGrantPermission();
                }

            }
        }
    }

    /**
     * Unwraps each BaseResponse to its data. Null data becomes a LocalException carrying msg, or
     * "网络繁忙" when msg is null, so downstream steps never receive a null item.
     */
    private <T> ObservableTransformer<BaseResponse<T>, T> checkDataNotNull(final String msg) {
        return new ObservableTransformer<BaseResponse<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<BaseResponse<T>> upstream) {
                return upstream.flatMap(new Function<BaseResponse<T>, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(BaseResponse<T> response) throws Exception {
                        if (response.getData() == null) {
                            return Observable.error(new LocalException(msg != null ? msg : "网络繁忙"));
                        }
                        return Observable.just(response.getData());
                    }
                });
            }
        };
    }


    @Override
    public void onRequestDetailInfo(PeopleBean data) {
        // The id is sent as text, so an id of 42 is sent as "42".
        MatchServiceApiImpl.getInstance().getMatchFaceUserInfo(String.valueOf(data.getId()))
                .compose(getCompatView().showLoadingDialog())
                .compose(getCompatView().bindToLifecycle())
                .compose(checkDataNotNull("用户信息"))
                .map(new Function<PeopleBean, PeopleBean>() {
                    @Override
                    public PeopleBean apply(PeopleBean it) throws Exception {
                        // A fetched profile with a null or empty hxChatId keeps the one from the
                        // tapped list item.
                        if(it.getHxChatId() == null || it.getHxChatId().isEmpty()){
                            it.setHxChatId(data.getHxChatId());
                        }
                        return it;
                    }
                })
                .subscribe(new ObserverAdapter<PeopleBean>(){
                    @Override
                    public void onNext(PeopleBean bean) {
                        // The view receives both the freshly fetched profile and the list item it
                        // came from.
                        getView().onDetailResult(bean,data);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getView().onError(throwable);
                    }
                })
        ;
    }

    private void initLocationOption(Context context) {
        // Each call builds, registers and starts a separate client; the latest is kept for onDetach.
        locationClient = new LocationClient(context.getApplicationContext());

        LocationClientOption locationOption = new LocationClientOption();
        MyLocationListener myLocationListener = new MyLocationListener();
        //注册监听函数
        locationClient.registerLocationListener(myLocationListener);

        locationOption.setLocationMode( LocationClientOption.LocationMode.Hight_Accuracy);
        //可选，设置定位模式，默认高精度,LocationMode.Hight_Accuracy：高精度;LocationMode. Battery_Saving：低功耗;LocationMode. Device_Sensors：仅使用设备;
        locationOption.setCoorType("gcj02");
        //可选，设置返回经纬度坐标类型，默认gcj02: gcj02：国测局坐标；bd09ll：百度经纬度坐标；bd09：百度墨卡托坐标；海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        locationOption.setScanSpan(1000);
        //可选，设置发起定位请求的间隔，int类型，单位ms
        //如果设置为0，则代表单次定位，即仅定位一次，默认为0
        //如果设置非0，需设置1000ms以上才有效
        locationOption.setIsNeedAddress(true);
        //可选，设置是否需要地址信息，默认不需要
        locationOption.setIsNeedLocationDescribe(true);
        //可选，设置是否需要地址描述
        locationOption.setNeedDeviceDirect(false);
        //可选，设置是否需要设备方向结果
        locationOption.setLocationNotify(true);
        //可选，默认false，设置是否当GPS有效时按照1S/1次频率输出GPS结果
        locationOption.setIgnoreKillProcess(true);
        //可选，定位SDK内部是一个service，并放到了独立进程。
        //设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)

        locationOption.setIsNeedLocationDescribe(true);
        //可选，默认false，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”
        locationOption.setIsNeedLocationPoiList(true);
        //可选，默认false，设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        locationOption.SetIgnoreCacheException(false);
        //可选，默认false，设置是否收集CRASH信息，默认收集
        locationOption.setOpenGps(true);
        //可选，默认false，设置是否开启Gps定位
        locationOption.setIsNeedAltitude(false);
        //可选，默认false，设置定位时是否需要海拔信息，默认不需要，除基础定位版本都可用
        locationOption.setOpenAutoNotifyMode();
        //可选，默认false，设置自动触发定位模式
        locationOption.setOpenAutoNotifyMode(3000,1,1);
        //可选，默认false，设置自动触发定位模式，设置间隔固定时间定位；适用于不需要实时定位，但需要保证后台定位精准性的场景；此模式下GPS不会实时一直开启

        locationClient.setLocOption(locationOption);
        // The options must be set before start so they apply. Fixes then arrive at
        // MyLocationListener.onReceiveLocation.
        locationClient.start();
    }

    /**
     * It is an inner class, so it calls this presenter's updateLocation and getView directly.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        public MyLocationListener() {
            super();
        }

        @Override
        public void onReceiveLocation(BDLocation locData) {
            double latitude = locData.getLatitude();
            double longitude = locData.getLongitude();
            float radius = locData.getRadius();
            String coorType = locData.getCoorType();

            // Only GPS and network-based fixes are uploaded; any other result type reports
            // 定位失败. Every such fix sends a new request, so repeated callbacks send repeated
            // updates.
            if (locData.getLocType() == BDLocation.TypeNetWorkLocation
                    || locData.getLocType() == BDLocation.TypeGpsLocation) {
                updateLocation(latitude,longitude);
            }else{
                // Failed fixes are not retried here; the client keeps running and the next
                // callback tries again.
                getView().onError(new LocalException("定位失败"));
            }
        }
    }

}
