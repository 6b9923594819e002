/*
 * Fetches the transaction records for a contract address, prepares them and hands them to the
 * view. The request passes through the view's loading-dialog and retry transformers and then a map
 * step. That step replaces a null payload with an empty list, turns each record's createTime into
 * a numeric timestamp and sorts the records newest first. The subscriber passes the resulting list
 * to onRecordingList, or forwards any failure to the view's onError.
 */
package com.lormelix.wallet.ui.recording.presenter;

import cn.elbelor.api.WalletServiceApiImpl;
import cn.elbelor.api.adapter.ObserverAdapter;
import cn.elbelor.api.pojo.BaseResponse;

import com.lormelix.wallet.pojo.Recording;
import com.lormelix.wallet.ui.recording.contract.CurrencyRecordingContract;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CurrencyRecordingPresenter extends CurrencyRecordingContract.Presenter {

    public CurrencyRecordingPresenter(@NotNull CurrencyRecordingContract.View view) {
        super(view);
    }

    @Override
    public void onRequestTransactionRecording(String contractAddress) {
        WalletServiceApiImpl.getInstance().transactionRecording(contractAddress)
                .compose(getCompatView().<BaseResponse<List<Recording>>>showLoadingDialog())
                .compose(getCompatView().<BaseResponse<List<Recording>>>onRetryQuery())
                .map(new Function<BaseResponse<List<Recording>>, BaseResponse<List<Recording>>>() {

                    @Override
                    public BaseResponse<List<Recording>> apply(BaseResponse<List<Recording>> response) throws Exception {

                        // Replacing null with an empty list means onRecordingList gets a list
                        // rather than null from this path.
                        if (response.getData() == null) {
                            response.setData(new ArrayList<Recording>());
                        } else {
                            List<Recording> list = response.getData();
                            for (Recording recording : list) {
                                // Only the part before the first dot is parsed, so "12345.67"
                                // gives 12345, and a value without a dot is parsed whole; text
                                // that is not a number makes parseLong throw, which ends the
                                // stream through onError.
                                int index = recording.getCreateTime().indexOf(".");
                                if (index <= recording.getCreateTime().length() && index >= 0) {
                                    recording.setUpdateTimeStamp(Long.parseLong(recording.getCreateTime().substring(0, index)));
                                } else {
                                    recording.setUpdateTimeStamp(Long.parseLong(recording.getCreateTime()));
                                }
                            }

                            // newest first
                            Collections.sort(list, new Comparator<Recording>() {
                                @Override
                                public int compare(Recording o1, Recording o2) {
                                    // Larger timestamps sort first: comparing 200 with 100 gives
                                    // sub 100 and returns -1, so 200 comes before 100.
                                    long sub = o1.getUpdateTimeStamp() - o2.getUpdateTimeStamp();
                                    if (sub == 0) return 0;
                                    else if (sub > 0) return -1;
                                    else return 1;
                                }
                            });
                        }

                        return response;
                    }
                })
                .subscribe(new ObserverAdapter<BaseResponse<List<Recording>>>() {
                    @Override
                    public void onNext(BaseResponse<List<Recording>> recordingBaseResponse) {
                        getView().onRecordingList(recordingBaseResponse.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The adapter's own error handling runs before the view is told.
                        super.onError(t);
                        getView().onError(t);
                    }
                });
    }
}
