/*
 * Implements the star presenter with three requests to the mine service. Each request runs through
 * the view's lifecycle binding, loading dialog and retry transformers, and an ObserverAdapter
 * subscriber then turns the response into one view callback. Star info is rewritten on the way:
 * its chat group list is replaced with one parsed from fixed JSON before the view sees it.
 * Failures reach the view through onError, either as the raw throwable or as a LocalException
 * carrying a fixed or server-supplied message.
 */
package com.lormelix.mine.ui.star.presenter;

import cn.elbelor.api.MineServiceApiImpl;
import cn.elbelor.api.adapter.ObserverAdapter;
import cn.elbelor.api.pojo.BaseResponse;
import cn.elbelor.api.throwable.LocalException;

import com.lormelix.mine.pojo.MyStarInfo;
import com.lormelix.mine.pojo.StarInfo;
import com.lormelix.mine.ui.star.contract.MyStarContract;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.functions.Function;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyStarPresenter extends MyStarContract.Presenter {

    private boolean isF = true;

    public MyStarPresenter(@NotNull MyStarContract.View view) {
        super(view);
    }

    @Override
    public void getStarInfo() {

        // The map step runs before lifecycle binding and the dialog, so the chat group is replaced
        // on every emitted response, whatever its code.
        MineServiceApiImpl.getInstance().getMyStarInfo()
                .map(new Function<BaseResponse<MyStarInfo>, BaseResponse<MyStarInfo>>() {
                    @Override
                    public BaseResponse<MyStarInfo> apply(BaseResponse<MyStarInfo> mode) throws Exception {
                        //子项list以固定的群组数据填充
                        String json = " [\n" +
                                "            {\n" +
                                "                \"code\": \"1548320110532\",\n" +
                                "                \"intro\": \"sdfdsf\",\n" +
                                "                \"tname\": \"测试创建群组\",\n" +
                                "                \"groupSize\": 1,\n" +
                                "                \"id\": 5\n" +
                                "            },\n" +
                                "            {\n" +
                                "                \"code\": \"1573705808\",\n" +
                                "                \"intro\": \"sdfdsf2\",\n" +
                                "                \"tname\": \"测试创建群组2\",\n" +
                                "                \"groupSize\": 1,\n" +
                                "                \"id\": 6\n" +
                                "            }\n" +
                                "        ]";
                        Gson gson = new Gson();
                        // TypeToken keeps the generic element type at runtime so Gson builds
                        // ChatGroupBean items; the fixed array yields a two-item list.
                        List<MyStarInfo.ChatGroupBean> chatGroup = gson.fromJson(json, new TypeToken<List<MyStarInfo.ChatGroupBean>>() {
                        }.getType());
                        MyStarInfo myStarInfo = mode.getData();
                        // With no data object there is nothing to attach the list to, and the
                        // response passes through unchanged.
                        if (myStarInfo != null) {
                            myStarInfo.setChatGroup(chatGroup);
                        }

                        return mode;
                    }
                })
                .compose(getCompatView().bindToLifecycle())
                .compose(getCompatView().showLoadingDialog())
                .compose(getCompatView().onRetryQuery())
                .subscribe(new ObserverAdapter<BaseResponse<MyStarInfo>>() {
                    @Override
                    public void onNext(BaseResponse<MyStarInfo> mode) {
                        // Code 236 goes to notJoinStart without reading data; any other code, 200
                        // or not, hands data, possibly null, to onMyStarInfo.
                        if (mode.getCode() == 236) {
                            getView().notJoinStart();
                        } else {
                            getView().onMyStarInfo(mode.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The adapter's own handling runs first, then the view gets the original
                        // throwable unchanged.
                        super.onError(e);
                        getView().onError(e);
                    }
                });
    }

    @Override
    public void onBoxStarList(int page, int pageSize) {
        MineServiceApiImpl.getInstance().boxStarList(page, pageSize)
                .compose(getCompatView().showLoadingDialog())
                .compose(getCompatView().onRetryQuery())
                .compose(getCompatView().bindToLifecycle())
                .subscribe(new ObserverAdapter<BaseResponse<StarInfo>>() {
                    @Override
                    public void onNext(BaseResponse<StarInfo> mode) {
                        StarInfo info = mode.getData();
                        // Only a page with at least one record reaches the view; null data, a null
                        // record list and an empty one are all reported as the same list-fetch
                        // failure.
                        if (info != null && info.getRecords() != null && !info.getRecords().isEmpty()) {
                            getView().onBoxStarListResult(info);
                        } else {
                            getView().onError(new LocalException("星球列表获取失败"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The real cause goes only to the adapter; the view gets the fixed
                        // list-fetch message, so it cannot tell a network error from an empty
                        // page.
                        getView().onError(new LocalException("星球列表获取失败"));
                    }
                });
    }

    @Override
    public void onBoxStarList() {
        // Asks for page 1 with a page size of 370 in one call.
        onBoxStarList(1, 370);
    }

    @Override
    public void updateStar(String starId) {
        MineServiceApiImpl.getInstance().updateStar(starId)
                .compose(getCompatView().showLoadingDialog())
                .compose(getCompatView().onRetryQuery())
                .compose(getCompatView().bindToLifecycle())
                .subscribe(new ObserverAdapter<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse mode) {
                        // Any code other than 200 becomes a LocalException holding the server's
                        // message, so the view shows it through its usual error path.
                        if (mode.getCode() == 200) {
                            getView().onUpdateStarResult();
                        } else {
                            getView().onError(new LocalException(mode.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().onError(e);
                    }
                });
    }
}
