/*
 * Lets the user fill in and submit a profile form with an avatar, age, industry, work type and,
 * unless sex is "1", one of three cost options. On start it loads the industry labels and derives
 * the age from the ID-card number. Picking an industry clears the work choice, and the work list
 * is fetched for that industry before its picker opens. The avatar flow runs a permission request,
 * a chooser dialog, the camera or gallery, a system crop, a downsampled decode, compression and
 * upload, and the returned URL replaces headurl. saveInfo posts the collected fields as JSON and
 * closes the screen on success.
 */
package com.lormelix.mine.ui.goddess;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import cn.elbelor.extension.GlideExtensionKt;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lormelix.basic.net.BaseUrl;
import com.lormelix.basic.ui.BaseActivity;
import com.lormelix.basic.upload.OssCallback;
import com.lormelix.basic.upload.OssManager;
import com.lormelix.basic.util.ShowDialog;
import com.lormelix.basic.widget.AvatarView;
import com.lormelix.mine.R;
import com.lormelix.mine.R2;
import com.lormelix.mine.basic.BitampUtisls;
import com.lormelix.mine.basic.FileStorage;
import com.lormelix.mine.bean.LabelBean;
import com.lormelix.mine.bean.MyRealAuthenticationInfo;
import com.lormelix.mine.bean.ResponseBean;
import com.lormelix.mine.bean.UserInfoBean;
import com.lormelix.mine.net.HttpUtil;
import com.lormelix.mine.net.callbck.JsonCallback;
import com.lormelix.mine.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 上传用户信息Activity
 */
@Route(path = "/Mine/GoddessActivity")
public class GoddessActivity extends BaseActivity {

    /**
     * Filled by the injector from the launch extra before initViews runs. initViews and saveInfo
     * compare it with "1" to hide the cost choice and leave it out of the request.
     */
    @Autowired(name ="key_sex_value")
    String sex;
    /**
     * Starts as the avatar URL passed in at launch and is replaced by the uploaded URL after each
     * successful upload. saveInfo refuses to submit while it is empty.
     */
    @Autowired(name ="key_headurl")
    String headurl;
    @BindView(R2.id.tv_age)
    TextView tv_age;
    @BindView(R2.id.tv_show_one)
    TextView tv_show_one;
    @BindView(R2.id.tv_show_two)
    TextView tv_show_two;
    @BindView(R2.id.imv_avatar)
    AvatarView imv_avatar;
    /**
     * Container of the three cost options, hidden when sex is "1".
     */
    @BindView(R2.id.lay_cost)
    LinearLayout lay_cost;
    @BindView(R2.id.btn_retrieve)
    Button btn_retrieve;
    @BindView(R2.id.lay_cost_month)
    LinearLayout lay_cost_month;
    @BindView(R2.id.lay_cost_months)
    LinearLayout lay_cost_months;
    @BindView(R2.id.lay_cost_year)
    LinearLayout lay_cost_year;
    @BindView(R2.id.lay_cost_month1)
    TextView lay_cost_month1;
    @BindView(R2.id.lay_cost_month2)
    TextView lay_cost_month2;
    @BindView(R2.id.lay_cost_months1)
    TextView lay_cost_months1;
    @BindView(R2.id.lay_cost_months2)
    TextView lay_cost_months2;
    @BindView(R2.id.lay_cost_year1)
    TextView lay_cost_year1;
    @BindView(R2.id.lay_cost_year2)
    TextView lay_cost_year2;

    /**
     * Industry labels from label/list with type 2. typeindustryList holds their names in the same
     * order, so one picker position indexes both lists.
     */
    List<LabelBean.DataBean> industrylabeldata;
    List<String> typeindustryList;
    /**
     * Work labels for the chosen industry, paired with typeworkList in the same way. Both lists
     * are rebuilt on every tap of tv_show_two.
     */
    List<LabelBean.DataBean> workslabeldata;
    List<String> typeworkList;
    /**
     * -1 means nothing has been picked. getWorkData stops while industryId is -1, saveInfo omits a
     * key whose id is still -1, and choosing a new industry sets worksId back to -1.
     */
    int industryId=-1;
    int worksId=-1;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.mine_activity_goddess;
    }

    /**
     * Set by the chooser dialog so the crop result knows which target size to decode the cropped
     * file at (camera or album).
     */
    private boolean isClickCamera;
    /**
     * Relies on sex having been injected already. Loads headurl into the avatar view, with
     * avatar_default as the placeholder.
     */
    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        if(sex.equals("1")){
            lay_cost.setVisibility(View.GONE);
        }
        GlideExtensionKt.load(imv_avatar,headurl,R.mipmap.avatar_default);
    }
    /**
     * Selected cost option: 1, 2 or 3 for lay_cost_month, lay_cost_months and lay_cost_year.
     * Because it defaults to 3, saveInfo sends lay_cost_year1's text even if no option was tapped.
     */
    private int index =3;
    /**
     * One handler dispatches on the view id. The cost taps set index before costChoose restyles
     * the options, and both avatar views start the same permission and chooser flow.
     */
    @OnClick({R2.id.tv_show_one,R2.id.tv_show_two,R2.id.lay_cost_month,R2.id.lay_cost_months,R2.id.lay_cost_year,R2.id.btn_retrieve,R2.id.head_lay,R2.id.imv_avatar})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.tv_show_one) {
            // Before the industry request returns, the list is null and the tap does nothing.
            if(industrylabeldata!=null){
                PopupMenushow();
            }
        } else if (i == R.id.tv_show_two) {
            getWorkData();
        } else if (i == R.id.lay_cost_month) {
          index=1;
            costChoose();
        } else if (i == R.id.lay_cost_months) {
            index=2;
            costChoose();
        } else if (i == R.id.lay_cost_year) {
            index=3;
            costChoose();
        } else if (i == R.id.btn_retrieve) {
            saveInfo();
        } else if (i == R.id.head_lay || i == R.id.imv_avatar) {
            setChoosePermission();
        }
    }

    @Override
    protected void initDatas(@Nullable Bundle savedInstanceState) {
        // Starts the industry-label request and the real-name request. They finish asynchronously
        // and do not depend on each other.
        super.initDatas(savedInstanceState);
        HashMap<String, String> params = new HashMap<>();
        params.put("type","2");
        HttpUtil.getRequets(BaseUrl.baseUrl + "label/list", this, params, new JsonCallback<LabelBean>() {
            @Override
            public void onSuccess(Response<LabelBean> response) {
                if(response.code() == 200) {
                    industrylabeldata = new ArrayList<>();
                    // The empty list created above is replaced at once by the response data.
                    industrylabeldata = response.body().getData();
                    // With null data, typeindustryList stays unset and industrylabeldata is null,
                    // so the industry picker never opens.
                    if(industrylabeldata==null){
                        return;
                    }
                    typeindustryList = new ArrayList<>();
                    for(LabelBean.DataBean bean:industrylabeldata) {
                        typeindustryList.add(bean.getLabelName());
                    }
                }
            }
        });
        reqestBirthday();//请求真实姓名与身份证号
    }

    /**
     * Takes the eight characters at positions 6 to 13 of the ID-card number as the birthday. For
     * example, "110101199001011234" yields "19900101", which StringUtils.getAge turns into the
     * number shown in tv_age and later sent as age.
     */
    public void reqestBirthday() {
        HttpUtil.getRequets(BaseUrl.baseUrl + "user/userRealAuthentication/getMyRealAuthenticationInfo", this, new JsonCallback<ResponseBean<MyRealAuthenticationInfo.DataBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<MyRealAuthenticationInfo.DataBean>> response) {
                if (response.body().code==200) {
                    MyRealAuthenticationInfo.DataBean data = response.body().data;
                    if (data != null) {
                        String birthday = data.getIdCard().substring(6, 14);
                        tv_age.setText(""+ StringUtils.getAge(birthday));
                    }
                }
            }
        });
    }

    /**
     * 保存信息
     */
    public void saveInfo() {
        // Collects string fields for the JSON body. A missing avatar is the only check that stops
        // the submit.
        HashMap<String, String> params = new HashMap<>();
            if (TextUtils.isEmpty(headurl)) {
                showToast("请选择头像");
                return;
            }
        params.put("imgUrls",headurl);
        // An empty age, for example when the real-name request returned no data, is sent as "22".
        if(TextUtils.isEmpty(tv_age.getText().toString())){
            params.put("age","22");
        }else {
            params.put("age",tv_age.getText().toString());
        }
        // A missing industry or work choice shows a toast and leaves its key out, and execution
        // still continues to the request below.
        if(-1==industryId){
            showToast(R.string.mine_url_god_choose_industry);
        }else {
            params.put("industry",""+industryId);
        }
        if(-1==worksId){
            showToast(R.string.mine_url_god_choose_work);
        }else {
            params.put("profession",""+worksId);
        }
        // costCoin takes the text of the first TextView in the selected option. For example, index
        // 2 sends the text of lay_cost_months1.
        if(!sex.equals("1")) {
            if (index == 1) {
                params.put("costCoin", lay_cost_month1.getText().toString());
            } else if (index == 2) {
                params.put("costCoin", lay_cost_months1.getText().toString());
            } else if (index == 3) {
                params.put("costCoin", lay_cost_year1.getText().toString());
            }
        }
        // Gson turns the map into a flat JSON object whose values are all strings.
        HttpUtil.postRequest(BaseUrl.baseUrl + "user/userPromotionAuthentication/save", this, new Gson().toJson(params), new JsonCallback<ResponseBean<UserInfoBean.DataBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<UserInfoBean.DataBean>> response) {
                // On code 200 it shows a success toast and finishes the activity, otherwise it
                // shows the server message. ShowDialog.dissmiss runs in both cases.
                if (response.body().code==200) {
                    ToastUtils.showShort(R.string.mine_url_updateinfo_success);
                    finish();
                }else {
                    showToast(response.body().message);
                }
                ShowDialog.dissmiss();
            }
        });
    }

    /**
     * 行业弹框
     */
    private void PopupMenushow() {
        // An empty but non-null list shows "暂无数据" instead of an empty picker.
        if(industrylabeldata.size()==0){
            showToast("暂无数据");
            return;
        }
        new BasePickerView(this);
        //选项选择器
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tv_show_one.setText(typeindustryList.get(options1));
                tv_show_two.setText("请选择");
                worksId=-1;
                // typeindustryList and industrylabeldata share positions, so options1 picks both
                // the name and the id. The old work choice belongs to the previous industry, so
                // its text and worksId are reset.
                industryId = industrylabeldata.get(options1).getId();
            }
        }).setSelectOptions(0).setOutSideCancelable(false).build();
        pvCustomOptions.setPicker(typeindustryList);
        pvCustomOptions.show();
    }

    /**
     * 请求 工作内容Data
     */
    public void getWorkData() {
        // Work labels are children of an industry, so an industry must be chosen first.
        if(-1==industryId){
           showToast("请先选择行业");
           return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("type","3");
        // parentId limits the type-3 labels to the chosen industry.
        params.put("parentId",""+industryId);
        HttpUtil.getRequets(BaseUrl.baseUrl + "label/list", this, params, new JsonCallback<LabelBean>() {
            @Override
            public void onSuccess(Response<LabelBean> response) {
                if(response.code() == 200) {
                    workslabeldata = new ArrayList<>();
                    workslabeldata = response.body().getData();
                    if(workslabeldata==null){return;}
                    typeworkList = new ArrayList<>();
                    for(LabelBean.DataBean bean:workslabeldata) {
                        typeworkList.add(bean.getLabelName());
                    }
                    // The picker opens only after this response arrives, so each tap on
                    // tv_show_two makes a fresh request.
                    PopupMenushowWork();
                }
            }
        });
    }

    /**
     * 工作内容弹框
     */
    private void PopupMenushowWork() {
        // An empty list for this industry shows a toast instead of the picker.
        if(workslabeldata.size()==0){
            showToast("暂无数据");
            return;
        }
        new BasePickerView(this);
        //选项选择器
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tv_show_two.setText(typeworkList.get(options1));
                // Only worksId changes here, and industryId stays as it was.
                worksId = workslabeldata.get(options1).getId();
            }
        }).setSelectOptions(0).setOutSideCancelable(false).build();
        pvCustomOptions.setPicker(typeworkList);
        pvCustomOptions.show();
    }

    /**
     * Gives the option matching index the gradient background and white text, and gives the other
     * two the border background and grey_66 text. Any other index leaves the styles unchanged.
     */
    public void costChoose() {
        if (index == 1) {
            lay_cost_month.setBackgroundResource(R.drawable.mine_shape_tv_gradient);
            lay_cost_months.setBackgroundResource(R.drawable.mine_shape_d8_border);
            lay_cost_year.setBackgroundResource(R.drawable.mine_shape_d8_border);
            lay_cost_month1.setTextColor(getResources().getColor(R.color.white));
            lay_cost_month2.setTextColor(getResources().getColor(R.color.white));
            lay_cost_months1.setTextColor(getResources().getColor(R.color.grey_66));
            lay_cost_months2.setTextColor(getResources().getColor(R.color.grey_66));
            lay_cost_year1.setTextColor(getResources().getColor(R.color.grey_66));
            lay_cost_year2.setTextColor(getResources().getColor(R.color.grey_66));
        } else if (index == 2) {
            lay_cost_month.setBackgroundResource(R.drawable.mine_shape_d8_border);
            lay_cost_months.setBackgroundResource(R.drawable.mine_shape_tv_gradient);
            lay_cost_year.setBackgroundResource(R.drawable.mine_shape_d8_border);

            lay_cost_month1.setTextColor(getResources().getColor(R.color.grey_66));
            lay_cost_month2.setTextColor(getResources().getColor(R.color.grey_66));
            lay_cost_months1.setTextColor(getResources().getColor(R.color.white));
            lay_cost_months2.setTextColor(getResources().getColor(R.color.white));
            lay_cost_year1.setTextColor(getResources().getColor(R.color.grey_66));
            lay_cost_year2.setTextColor(getResources().getColor(R.color.grey_66));
        } else if (index == 3) {
            lay_cost_month.setBackgroundResource(R.drawable.mine_shape_d8_border);
            lay_cost_months.setBackgroundResource(R.drawable.mine_shape_d8_border);
            lay_cost_year.setBackgroundResource(R.drawable.mine_shape_tv_gradient);

            lay_cost_month1.setTextColor(getResources().getColor(R.color.grey_66));
            lay_cost_month2.setTextColor(getResources().getColor(R.color.grey_66));
            lay_cost_months1.setTextColor(getResources().getColor(R.color.grey_66));
            lay_cost_months2.setTextColor(getResources().getColor(R.color.grey_66));
            lay_cost_year1.setTextColor(getResources().getColor(R.color.white));
            lay_cost_year2.setTextColor(getResources().getColor(R.color.white));
        }
    }


    private static final int REQUEST_PERMISSION = 0xa5;// 请求码
    // 所需的全部权限
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    /*******************************************相机********************************************/
    public void setChoosePermission() {
        // Requests storage and camera permissions at runtime. The chooser opens only from
        // onGranted, and onDenied just shows a toast.
        AndPermission.with(this)
                .runtime()
                .permission(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        chooseDialog();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        showToast(" 没有获取照相机权限，该功能无法使用");
                    }
                }).start();
    }

    /**
     * The negative button opens the gallery and the positive button opens the camera.
     * isClickCamera records which one was used so the crop result is decoded at the matching size.
     */
    private void chooseDialog() {
        new AlertDialog.Builder(this)
                .setTitle("选择头像")
                .setNegativeButton("相册", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        //调用相册
                        selectFromAlbum();
                        // Setting the flag after starting the gallery is enough, because the
                        // result only reaches onActivityResult later.
                        isClickCamera = false;
                    }
                })
                .setPositiveButton("拍照", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        //调用相机
                        openCamera();
                        isClickCamera = true;
                    }
                }).show();
    }

    /**
     * Uploads the file asynchronously. On success headurl becomes BASE_URL plus the returned path,
     * which saveInfo then submits. On failure headurl keeps its previous value and the message is
     * shown, and both paths dismiss the progress dialog.
     */
    protected void update(File file) {
        OssManager.getInstance().asyncUpload(file.getPath(), new OssCallback() {
            @Override
            public void onSuccess(String url) {
                ShowDialog.dissmiss();
                headurl = OssManager.getInstance().BASE_URL + url;
            }

            @Override
            public void onFailure(String message) {
                ShowDialog.dissmiss();
                ToastUtils.showShort(message);
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {
            }
        });
    }

    /**
     * Request codes that route results in onActivityResult: gallery pick, camera capture and crop.
     */
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_RESULT_REQUEST = 0xa2;

    //相机拍照
    private String imagePath;
    /**
     * Written by cropPhoto before the crop activity starts and read back when the crop result
     * arrives.
     */
    private String cropPath;
    /**
     * Either the camera output URI or the picked image's URI. cropPhoto passes it to the crop
     * activity as its input.
     */
    private Uri imageUri;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery and camera results both lead to cropPhoto, and only the crop result leads to
        // decoding and upload.
        switch (requestCode) {
            case CODE_GALLERY_REQUEST://相册
                // A cancelled gallery pick returns null data, so nothing happens.
                if (data == null) {
                    return;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    //4.4及以上系统使用这个方法处理图片
                    handleImageOnKitKat(data);
                } else {
                    handleImageBeforeKitKat(data);
                }
                break;
            case CODE_CAMERA_REQUEST:
                // A capture without mounted external storage shows a toast. A cancelled capture,
                // which is not RESULT_OK, does nothing.
                if (hasSdcard()) {
                    if (resultCode == RESULT_OK) {
                        cropPhoto();
                    }
                } else {
                    Toast.makeText(this, "没有SDCard!", Toast.LENGTH_LONG).show();
                }
                break;
            case CODE_RESULT_REQUEST:
                if (resultCode != RESULT_OK) {
                    break;
                }
                // Decodes in two passes: the first reads only the size, and the second decodes
                // with the sample size computed for a 100x100 target after the camera or a 200x200
                // target after the gallery.
                BitmapFactory.Options options = new BitmapFactory.Options();
                try {
                    if (isClickCamera) {
                        // With inJustDecodeBounds set, decodeFile fills only outWidth and
                        // outHeight and returns no pixels.
                        options.inJustDecodeBounds = true;
                        bitmap = BitmapFactory.decodeFile(cropPath, options);
                        int w = options.outWidth;
                        int h = options.outHeight;
                        int inSize = BitampUtisls.calculateSampleSize(w, h, 100, 100);
                        BitmapFactory.Options options2 = new BitmapFactory.Options();
                        options2.inJustDecodeBounds = false;
                        options2.inSampleSize = inSize;
                        // The bounds pass decoded no pixels, so the file is read again.
                        bitmap = BitmapFactory.decodeFile(cropPath, options2);
                    } else {
                        options.inJustDecodeBounds = true;
                        bitmap = BitmapFactory.decodeFile(cropPath, options);

                        int w = options.outWidth;
                        int h = options.outHeight;
                        int inSize = BitampUtisls.calculateSampleSize(w, h, 200, 200);
                        LogUtils.i("-options-", w + "--" + h);

                        BitmapFactory.Options options2 = new BitmapFactory.Options();
                        options2.inJustDecodeBounds = false;
                        options2.inSampleSize = inSize;
                        bitmap = BitmapFactory.decodeFile(cropPath, options2);
                    }
                   // Shows the decoded bitmap at once, then compresses and uploads it, and headurl
                   // changes only when the upload succeeds.
                   GlideExtensionKt.load(imv_avatar,bitmap);
                   updateHead(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Holds the last decoded crop result.
     */
    Bitmap bitmap =null;
    /**
     * compressImage turns the bitmap into a File, and update uploads that file.
     */
    private void updateHead(Bitmap bitmap) {
        new BitampUtisls();
        update(BitampUtisls.compressImage(bitmap));
    }

    /**
     * 拍照
     */
    private void openCamera() {
        File outFile = new FileStorage().createIconFile();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this,  getApplicationContext().getPackageName() + ".generic.file.provider", outFile);
        } else {
            imageUri = Uri.fromFile(outFile);
        }
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Lets the camera app use the content URI it receives.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setAction("android.media.action.IMAGE_CAPTURE");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, CODE_CAMERA_REQUEST);
    }

    private void selectFromAlbum() {
        // Opens a picker over external image media, and the result returns under
        // CODE_GALLERY_REQUEST.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, CODE_GALLERY_REQUEST);
    }

    /**
     * Crops the image at imageUri into a newly created crop file. The extras ask for a 1:1 aspect
     * and a JPEG written to outUri, with "return-data" false so no bitmap comes back in the
     * Intent.
     */
    private void cropPhoto() {
        //将file里的内容在进行裁减，将裁减后的内容写入cropFile里面
        File cropFile = new FileStorage().createCropFile();
        cropPath = cropFile.getPath();
        Uri outUri = Uri.fromFile(cropFile);
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        intent.setDataAndType(imageUri, "image/*");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, CODE_RESULT_REQUEST);
    }

    /**
     * Sets imageUri to the picked URI and resolves imagePath from it, then crops. The crop step
     * reads imageUri, not imagePath.
     */
    @TargetApi(19)
    private void handleImageOnKitKat(Intent data) {
        imagePath = null;
        imageUri = data.getData();
        if (DocumentsContract.isDocumentUri(this, imageUri)) {
            //如果是document类型的Uri，则通过document id处理
            String docId = DocumentsContract.getDocumentId(imageUri);
            // Media document ids have the form "type:id". For example, "image:42" gives the
            // selection "_id=42" on the external images table.
            if ("com.android.providers.media.documents".equals(imageUri.getAuthority())) {
                String id = docId.split(":")[1];//解析出数字格式的id
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(imageUri.getAuthority())) {
                // For the downloads provider, the whole document id is parsed as a long and
                // appended to the public downloads URI.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                imagePath = getImagePath(contentUri, null);
            }
        } else if ("content".equalsIgnoreCase(imageUri.getScheme())) {
            //如果是content类型的Uri，则使用普通方式处理
            imagePath = getImagePath(imageUri, null);
        } else if ("file".equalsIgnoreCase(imageUri.getScheme())) {
            //如果是file类型的Uri，直接获取图片路径
            imagePath = imageUri.getPath();
        }
        cropPhoto();//裁剪
    }


    /**
     * Before KitKat the picked URI can be queried directly.
     */
    private void handleImageBeforeKitKat(Intent data) {
        imageUri = data.getData();
        imagePath = getImagePath(imageUri, null);
        cropPhoto();//裁剪
    }

    /**
     * Returns the DATA column of the first matching row. It returns null when the query gives no
     * cursor or no rows, and it closes the cursor in every non-null case.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        //通过Uri和selection来获取真实的图片路径
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * 检查是否有SDCard!
     */
    public static boolean hasSdcard() {
        // Returns true only for MEDIA_MOUNTED, so a read-only mount counts as no storage.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

}
