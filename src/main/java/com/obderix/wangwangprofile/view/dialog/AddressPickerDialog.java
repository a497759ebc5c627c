/*
 * A bottom-anchored dialog with two linked wheels for picking a province and one of its cities.
 * initView fills the province wheel, fills the city wheel from the first province, and reloads the
 * city list whenever the province wheel moves; it then preselects both wheels from the names given
 * to setCurrentAddress. The wheel listeners keep provincePosition and cityPosition, and the
 * confirm button passes the matching beans to the listener supplied through show. setProvince must
 * be called before the view is created, or the dialog dismisses itself.
 */
package com.obderix.wangwangprofile.view.dialog;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garletra.baselib.widget.dialog.BaseDialog;
import com.obderix.wangwangprofile.R;

import java.util.ArrayList;
import java.util.List;

public class AddressPickerDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.wheel_province)
    WheelPicker<Province.ProvincesBean> wheel_province;
    @BindView(R.id.wheel_city)
    WheelPicker<Province.ProvincesBean.CitysBean> wheel_city;

    @BindView(R.id.btn_dialog_date_cancel)
    TextView mCancelButton;
    @BindView(R.id.btn_dialog_date_decide)
    TextView mDecideButton;


    Province province;
    List<Province.ProvincesBean> provinces;

    /**
     * Updated only by the city wheel's change listener; starts at 0.
     */
    private int cityPosition;

    /**
     * Holds the city list of the province last chosen on the wheel; onClick indexes it with
     * cityPosition.
     */
    List<Province.ProvincesBean.CitysBean> citys;
    private int provincePosition;
    private String currentProvince;
    private String currentCity;

    @Override
    public int getLayoutId() {
        return R.layout.profile_dialog_addres;
    }


    /**
     * initView matches these names exactly against the province and city names.
     */
    public AddressPickerDialog setCurrentAddress(String currentProvince, String currentCity) {
        this.currentProvince = currentProvince;
        this.currentCity = currentCity;
        return this;
    }

    public AddressPickerDialog setProvince(Province province) {
        this.province = province;
        return this;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView(@NonNull View view) {
        provinces = new ArrayList<>();
        citys = new ArrayList<>();
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        if(province == null) {
            dismiss();
            return;
        }
        provinces = province.getProvinces();
        wheel_province.setDataList(provinces);
        // Index 0 is read here, so the province list must not be empty; the city wheel starts with
        // the first province's cities to match the province wheel's first position.
        citys = provinces.get(0).getCitys();
        wheel_city.setDataList(citys);

        mCancelButton.setOnClickListener(this);
        mDecideButton.setOnClickListener(this);


        wheel_province.setOnWheelChangeListener((Province.ProvincesBean obj, int position) -> {
            provincePosition = position;
            if (wheel_city == null) {
                return;
            }
            citys = obj.getCitys();
            if (citys == null || citys.size() == 1) {
                wheel_city.setDataList(citys);
            } else {
                wheel_city.setDataList(citys);
            }
            // When the new province has fewer cities than the current city index, the city wheel
            // moves to the last city; for example, index 5 with three cities moves to index 2.
            if (wheel_city.getCurrentPosition() > citys.size() - 1) {
                wheel_city.setCurrentPosition(citys.size() - 1, false);
            }
        });

        wheel_city.setOnWheelChangeListener((Province.ProvincesBean.CitysBean cityBean, int position) -> this.cityPosition = position);
        // Finds the province with an equal name, sets its wheel without animation and loads its
        // cities, then selects the city with an equal name. An empty currentCity stops after
        // loading the cities, and no match leaves the wheels where they are.
        if (!TextUtils.isEmpty(currentProvince) && provinces != null) {
            for (int i = 0; i < provinces.size(); i++) {
                Province.ProvincesBean provincesBean = provinces.get(i);
                if (currentProvince.equals(provincesBean.getProvinceName())) {
                    wheel_province.setCurrentPosition(i, false);
                    List<Province.ProvincesBean.CitysBean> citys = provincesBean.getCitys();
                    if (citys != null) {
                        wheel_city.setDataList(citys);
                        if (TextUtils.isEmpty(currentCity)) return;
                        for (int j = 0; j < citys.size(); j++) {
                            if (currentCity.equals(citys.get(j).getCitysName())) {
                                wheel_city.setCurrentPosition(j, false);
                                break;
                            }
                        }
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_dialog_date_cancel) {
            if (getDialog() != null) {
                getDialog().dismiss();
            }
        } else if (v.getId() == R.id.btn_dialog_date_decide) {
            if (oAddressSelectedListener != null) {
                // The bounds check covers a city index left from a longer list; when it fails, the
                // listener gets a null city.
                if (citys != null && citys.size() > cityPosition) {
                    oAddressSelectedListener.oAddressSelectedListener(provinces.get(provincePosition), citys.get(cityPosition));
                } else {

                    oAddressSelectedListener.oAddressSelectedListener(provinces.get(provincePosition), null);
                }
            }
            if (getDialog() != null)
                getDialog().dismiss();
        }
    }

    private OnAddressSelectedListener oAddressSelectedListener;

    public interface OnAddressSelectedListener {
        void oAddressSelectedListener(Province.ProvincesBean provinces, Province.ProvincesBean.CitysBean citysBean);

    }

    /**
     * The listener is kept in a field; a dialog shown through an overload without it has none, and
     * confirm then only dismisses.
     */
    public void show(FragmentManager manager, String tag, OnAddressSelectedListener oAddressSelectedListener) {
        super.show(manager, tag);
        this.oAddressSelectedListener = oAddressSelectedListener;
    }
}
