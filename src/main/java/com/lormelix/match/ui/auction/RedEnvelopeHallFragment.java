/*
 * Red envelope hall pane with three parts. A two-column grid shows the items, a pair of eth/sto
 * toggles sends the current choice to the adapter, and a confirm button goes through its debounced
 * listener to the transaction route.
 */
package com.lormelix.match.ui.auction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lormelix.basic.ui.BaseFragment;
import com.lormelix.match.R;
import com.lormelix.match.R2;
import com.lormelix.match.adapter.RedEnvelopeHallAdapter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class RedEnvelopeHallFragment extends BaseFragment {

    @BindView(R2.id.iv_sto)
    ImageView ivSto;
    @BindView(R2.id.iv_eth)
    ImageView ivEth;
    @BindView(R2.id.rv)
    RecyclerView rv;
    @BindView(R2.id.bt_confirm)
    Button btConfirm;
    private int type = 0;//0代表eth   1代表sto
    private RedEnvelopeHallAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.match_fragment_red_envelope_hall, container, false);

        // Binds the annotated fields and the @OnClick handler to views inside this root.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        btConfirm.setOnClickListener(new RedEnvelopeHallFragment$1(this));
        rv.setLayoutManager(new GridLayoutManager(getContext(),  2));
        List<String> data = new ArrayList<>();
        // Builds ten labels, "i: 0" to "i: 9", which the two-column grid lays out as five rows.
        for (int i = 0; i < 10; i++) {
            data.add("i: " + i);
        }
        adapter = new RedEnvelopeHallAdapter(data);
        rv.setAdapter(adapter);
        // Must come after the adapter is assigned, because the click handler calls
        // adapter.updateType. It selects sto first, so type starts at 1.
        ivSto.performClick();
    }

    @OnClick({R2.id.iv_sto, R2.id.tv_sto, R2.id.iv_eth, R2.id.tv_eth})
    public void onViewClicked(View view) {
        // Either eth view selects eth, and the other bound ids, iv_sto and tv_sto, select sto. For
        // example, tapping tv_eth puts the gradient ring on ivEth and the plain ring on ivSto, and
        // sets type to 0.
        if (view.getId() == R.id.iv_eth || view.getId() == R.id.tv_eth) {
            ivEth.setImageResource(R.drawable.ring_linear_gradient_77f_52c);
            ivSto.setImageResource(R.drawable.ring_d8d);
            type = 0;
        } else {
            ivSto.setImageResource(R.drawable.ring_linear_gradient_77f_52c);
            ivEth.setImageResource(R.drawable.ring_d8d);
            type = 1;
        }

        // The adapter receives the type on every tap, even when it is unchanged.
        adapter.updateType(type);
    }
}
