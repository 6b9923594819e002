/*
 * Fragment that only inflates its planet auction layout without attaching it to the container, and
 * leaves the fragment manager to add the returned view.
 */
package com.lormelix.match.ui.auction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lormelix.match.R;

public class PlanetAuctionFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.match_fragment_planet_auction, container, false);
    }
}
