// Stand-in for the NIM UI kit fork (not served): @-mentions typed in the input box. It knows the
// robots mentioned through insertAitRobot while their "@name " stays in the text; team members
// can't be picked in the stand-in, so none is ever mentioned.
package com.netease.nim.uikit.business.ait;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AitManager implements TextWatcher {

    private final Map<String, String> robots = new LinkedHashMap<>();
    private AitTextChangeListener listener;
    private String text = "";

    public AitManager(Context context, String teamId, boolean robotEnabled) {
    }

    public void setTextChangeListener(AitTextChangeListener listener) {
        this.listener = listener;
    }

    public List<String> getAitTeamMember() {
        return new ArrayList<>();
    }

    /** The last robot whose mention is still in the text, or null. */
    public String getAitRobot() {
        String found = null;
        for (Map.Entry<String, String> robot : robots.entrySet()) {
            if (text.contains(mention(robot.getValue()))) {
                found = robot.getKey();
            }
        }
        return found;
    }

    public String removeRobotAitString(String content, String robotAccount) {
        String name = robots.get(robotAccount);
        return name == null ? content : content.replace(mention(name), "");
    }

    public void insertAitRobot(String account, String name, int start) {
        robots.put(account, name);
        if (listener != null) {
            listener.onTextAdd(mention(name), start, mention(name).length());
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void reset() {
        robots.clear();
        text = "";
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        text = s.toString();
    }

    private static String mention(String name) {
        return "@" + name + " ";
    }
}
