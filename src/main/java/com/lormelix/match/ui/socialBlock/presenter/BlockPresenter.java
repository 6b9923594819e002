package com.lormelix.match.ui.socialBlock.presenter;

import cn.elbelor.api.ChainServiceApiImpl;
import cn.elbelor.api.adapter.ObserverAdapter;
import cn.elbelor.api.pojo.BaseResponse;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.match.pojo.ChainBlockBean;
import com.lormelix.match.ui.socialBlock.contract.BlockContract;
import com.box.route.provider.UserInfoService;

import org.jetbrains.annotations.NotNull;

public class BlockPresenter extends BlockContract.Presenter {

    private String userId;
    /**
     * Page to request on the next load; it starts at 1 and moves forward after every successful
     * request until onRefresh sets it back.
     */
    private int page = 1;

    public BlockPresenter(@NotNull BlockContract.View iView) {
        super(iView);
        userId =  ARouter.getInstance().navigation(UserInfoService.class).getUserId();
    }

    @Override
    public void onChainData(int page) {
        // Each request asks for ten items for userId.
        ChainServiceApiImpl.getInstance().chainDatas(userId, 2, page, 10)
                .subscribe(new ObserverAdapter<BaseResponse<ChainBlockBean>>() {
                    @Override
                    public void onNext(BaseResponse<ChainBlockBean> chainBlockBeanBaseResponse) {
                        BlockPresenter.this.page = page + 1;
                        getView().onChainDataResult(chainBlockBeanBaseResponse.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().onError(e);
                    }
                });
    }

    @Override
    public void onRefresh() {
        page = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        // Sends the current page; a successful response advances it. For example, after a refresh
        // the request sends page 1 and, once it succeeds, leaves 2 for the next load.
        onChainData(page);
    }
}
