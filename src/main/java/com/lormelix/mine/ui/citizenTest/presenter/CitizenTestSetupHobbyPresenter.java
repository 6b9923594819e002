/*
 * Loads hobby or interest labels and saves the user's profile through MineServiceApiImpl, passing
 * results and errors to the contract view. onHobbies and onInterestes both go through onLabels,
 * whose type code picks the view callback. The model-based onUpdateUserInfo keeps only the chosen
 * labels and encodes each list's ids as a bracketed, comma-separated string. It then hands these
 * and the model's fields to the string-based overload, which sends the update and reports the
 * response message. Every request is wrapped with the view's lifecycle, retry and loading-dialog
 * transformers.
 */
package com.lormelix.mine.ui.citizenTest.presenter;

import cn.elbelor.api.MineServiceApiImpl;
import cn.elbelor.api.adapter.ObserverAdapter;
import cn.elbelor.api.pojo.BaseResponse;
import cn.elbelor.api.throwable.LocalException;

import com.lormelix.basic.pojo.ForceTaskStatus;
import com.lormelix.mine.pojo.Label;
import com.lormelix.mine.pojo.user.UserInfoModel;
import com.lormelix.mine.ui.citizenTest.contract.CitizenTestSetupHobbyContract;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CitizenTestSetupHobbyPresenter extends CitizenTestSetupHobbyContract.Presenter{

    public CitizenTestSetupHobbyPresenter(@NotNull CitizenTestSetupHobbyContract.View view) {
        super(view);
    }

    @Override
    public void onLabels(int type) {
        MineServiceApiImpl.getInstance().getLabels(type)
                .compose(getCompatView().bindToLifecycle())
                .compose(getCompatView().onRetryQuery())
                .compose(getCompatView().showLoadingDialog())
                .subscribe(new ObserverAdapter<BaseResponse<List<Label>>>() {
                    @Override
                    public void onNext(BaseResponse<List<Label>> response) {
                        // Any type other than INTERESTES, including unknown codes, is delivered as
                        // hobbies.
                        if(type == CitizenTestSetupHobbyContract.INTERESTES){
                            getView().onInterestesResult(response.getData());
                        }else{
                            getView().onHobbiesResult(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().onError(e);
                    }
                });
    }

    @Override
    public void onInterestes() {
        onLabels(CitizenTestSetupHobbyContract.INTERESTES);
    }

    @Override
    public void onHobbies() {
        onLabels(CitizenTestSetupHobbyContract.HOBBIES);
    }

    @Override
    public void onUpdateUserInfo(String birthday, String nickname, String avatar,
                                 String address, int sex, String starId, String hobbies, String interests) {

         // updateInfo takes birthday after starId, so the arguments are passed in a different
         // order from this method's parameters.
         MineServiceApiImpl.getInstance().updateInfo(nickname, avatar, address, sex,  starId, birthday, hobbies, interests)
                 .compose(getCompatView().showLoadingDialog())
                 .compose(getCompatView().onRetryQuery())
                 .compose(getCompatView().bindToLifecycle())
                 .subscribe(new ObserverAdapter<BaseResponse<ForceTaskStatus>>() {
                     @Override
                     public void onNext(BaseResponse<ForceTaskStatus> response) {
                         // Only the response message reaches the view; the ForceTaskStatus data is
                         // not read.
                         getView().onUpdateUserInfoResult(response.getMessage());
                     }

                     @Override
                     public void onError(Throwable e) {
                         super.onError(e);
                         getView().onError(e);
                     }
                 });
    }

    @Override
    public void onUpdateUserInfo(UserInfoModel userInfoModel, List<Label> hobbies, List<Label> interests) {
        if(userInfoModel == null){
            // A null model sends no request and reports a LocalException to the view instead.
            getView().onError(new LocalException("用户信息不能为空"));
            return;
        }

        List<Label> hobbiesLabels = new ArrayList<>();
        List<Label> interestesLabels = new ArrayList<>();

        // Both lists must be non-null, since they are iterated without a check; only labels marked
        // as chosen are kept.
        for (Label label : hobbies) {
            if(label.isChoices()){
                hobbiesLabels.add(label);
            }
        }

        // Stays null when no hobby is chosen, so the request then carries null rather than "[]".
        StringBuilder hobbiess = null;
        for (int i = 0; i < hobbiesLabels.size(); i++) {
            Label label = hobbiesLabels.get(i);
            // The first id opens the bracket and later ids are prefixed with commas: chosen ids 3,
            // 7 and 9 yield "[3,7,9]", while a single id 5 yields "[5]".
            if (i == 0) {
                hobbiess = new StringBuilder("[" + label.getId());
            } else {
                hobbiess.append(",").append(label.getId());
            }
        }
        if(hobbiess != null){
            hobbiess.append("]");
        }


        for (Label label : interests) {
            if(label.isChoices()){
                interestesLabels.add(label);
            }
        }

        // Built the same way as the hobbies string, and likewise null when nothing is chosen.
        StringBuilder interestes = null;
        for (int i = 0; i < interestesLabels.size(); i++) {
            Label label = interestesLabels.get(i);
            if (i == 0) {
                interestes = new StringBuilder("[" + label.getId());
            } else {
                interestes.append(",").append(label.getId());
            }
        }
        if(interestes != null){
            interestes.append("]");
        }

        // Nickname is always passed as null here; every other field comes from the model.
        onUpdateUserInfo(userInfoModel.getBirthday(), null, userInfoModel.getHeadUrl(),
                userInfoModel.getAddress(), userInfoModel.getSex(), userInfoModel.getStarId(),
                hobbiess == null ? null : hobbiess.toString(), interestes == null?null:interestes.toString());
    }
}
