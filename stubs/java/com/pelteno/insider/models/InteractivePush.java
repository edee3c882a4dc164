// Stand-in for the Insider SDK: models.InteractivePush, the items and type of an interactive (carousel, slider, discovery) push.
package com.pelteno.insider.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InteractivePush implements Serializable {
    private final ArrayList<HashMap<String, String>> mapList = new ArrayList<>();
    private int interactivePushType;

    public List<HashMap<String, String>> getMapList() {
        return mapList;
    }

    public int getInteractivePushType() {
        return interactivePushType;
    }
}
