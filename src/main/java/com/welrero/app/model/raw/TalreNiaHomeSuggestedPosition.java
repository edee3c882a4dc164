/*
 * Models a suggested position shown on the home screen and builds the list of them from three
 * parallel resource arrays. getList reads names, ids and icon references at matching indexes,
 * creates one item per name, then orders the list with sortList. The ordering puts items with id 0
 * first. Among the rest, it favours items clicked at least three times, with higher counts first,
 * and for equal counts the most recent click comes first. Click state is kept only in memory:
 * setClickCount raises it, and writeToParcel does not carry it.
 */
package com.welrero.app.model.raw;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOListInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TalreNiaHomeSuggestedPosition implements IOListInterface{
    private String positionName;
    private int drawableIconId;
    private int positionId;
    /**
     * Epoch milliseconds of the last setClickCount call; stays 0 until the first click.
     */
    private long timeClick;
    /**
     * Raised by setClickCount and compared in sortList.
     */
    private int clickCount;

    /**
     * Used by getList to attach the icon resource id read from the icons array.
     */
    private TalreNiaHomeSuggestedPosition(String positionName, int drawableIconId, int positionId) {
        this.positionName = positionName;
        this.drawableIconId = drawableIconId;
        this.positionId = positionId;
    }

    /**
     * Leaves drawableIconId at 0, so no icon resource is set.
     */
    public TalreNiaHomeSuggestedPosition(String positionName, int positionId) {
        this.positionName = positionName;
        this.positionId = positionId;
    }

    public TalreNiaHomeSuggestedPosition() {

    }

    /**
     * Builds a new list from the app-wide Resources on every call, so items never keep clicks from
     * an earlier call.
     */
    public List<TalreNiaHomeSuggestedPosition> getList(){
        List<TalreNiaHomeSuggestedPosition> list = new ArrayList<>();

        if (list.isEmpty()) {
            Resources res = TalreNiaApp.getInstance().getResources();
            String[] names = res.getStringArray(R.array.suggested_positions_names);
            // ids and icons must have at least as many entries as names, and index i in each array
            // describes the same item.
            int[] ids = res.getIntArray(R.array.suggested_positions_ids);
            TypedArray icons = res.obtainTypedArray(R.array.suggested_positions_icons);

            for (int i = 0; i < names.length; i++) {
                // getResourceId returns -1 when the icon entry at i is not a resource reference.
                list.add(new TalreNiaHomeSuggestedPosition(names[i], icons.getResourceId(i, -1), ids[i]));
            }

            // The TypedArray must be recycled only after the last getResourceId call and must not
            // be read afterwards.
            icons.recycle();
        }

        // Fresh items all have clickCount 0, so beyond the id-0 rule they compare equal, and the
        // stable Collections.sort keeps them in resource order.
        sortList(list);

        return list;
    }

    private void sortList(List<TalreNiaHomeSuggestedPosition> list) {
        Collections.sort(list, (k1, k2) -> {
            // An item with id 0 is ordered before any item with another id.
            if (k1.getPositionId() == 0 || k2.getPositionId() == 0) {
                return Boolean.compare(k1.getPositionId() != 0, k2.getPositionId() != 0);
            } else {
                // A positive result means k2 has more clicks and sorts first; for example, k1 at 1
                // and k2 at 5 gives 4.
                int result = k2.getClickCount() - k1.getClickCount();
                // A lead counts only once the higher count reaches 3: k1 at 1 and k2 at 2 gives 1,
                // but since k2's 2 is below 3 the pair is treated as equal.
                if (result > 0 && k2.getClickCount() < 3 || result < 0 && k1.getClickCount() < 3) {
                    result = 0;
                } else if (result == 0) {
                    // With equal counts the later click wins: if k2 clicked at 2000 and k1 at
                    // 1000, timeResult is 1000, result becomes 1, and k2 comes first.
                    long timeResult = k2.getTimeClick() - k1.getTimeClick();
                    if (timeResult < 0) {
                        result--;
                    } else if (timeResult > 0) {
                        result++;
                    }
                }
                return result;
            }
        });

    }

    public String getPositionName() {
        return positionName;
    }

    public int getDrawableIconId() {
        return drawableIconId;
    }

    @Override
    public String getFirstTitle() {
        return this.positionName;
    }

    @Override
    public String getImageUrl() {
        return null;
    }

    public int getPositionId() {
        return positionId;
    }

    /**
     * Records one click by raising the count and stamping the current time, and sortList reads
     * both.
     */
    public void setClickCount() {
        clickCount++;
        timeClick = System.currentTimeMillis();
    }

    @Override
    public String getSecondTitle() {
        return null;
    }

    @Override
    public String getThirdTitle() {
        return null;
    }

    private long getTimeClick() {
        return timeClick;
    }


    public int getClickCount() {
        return clickCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the name, icon id and id are written, so a restored instance has count and click time
     * at 0. The Parcel constructor must read these fields in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.positionName);
        dest.writeInt(this.drawableIconId);
        dest.writeInt(this.positionId);
    }

    protected TalreNiaHomeSuggestedPosition(Parcel in) {
        this.positionName = in.readString();
        this.drawableIconId = in.readInt();
        this.positionId = in.readInt();
    }

    /**
     * Android calls createFromParcel to rebuild an item from the three values writeToParcel wrote.
     */
    public static final Parcelable.Creator<TalreNiaHomeSuggestedPosition> CREATOR = new Parcelable.Creator<TalreNiaHomeSuggestedPosition>() {
        @Override
        public TalreNiaHomeSuggestedPosition createFromParcel(Parcel source) {
            return new TalreNiaHomeSuggestedPosition(source);
        }

        @Override
        public TalreNiaHomeSuggestedPosition[] newArray(int size) {
            return new TalreNiaHomeSuggestedPosition[size];
        }
    };
}
