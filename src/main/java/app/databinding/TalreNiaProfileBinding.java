package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.TalreNiaProfileInfoUI;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main.TalreNiaProfileMainFragment;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main.TalreNiaProfileMainViewModel;
import com.welrero.app.widget.TalreNiaProfileQualityLayout;

public abstract class TalreNiaProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final IOTextView textView1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final IOTextView textView2;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final IOTextView textView3;

  @NonNull
  public final RelativeLayout layout4;

  @NonNull
  public final IOTextView textView4;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final RelativeLayout layout5;

  @NonNull
  public final IOTextView textView5;

  @NonNull
  public final RelativeLayout layout6;

  @NonNull
  public final IOTextView textView6;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final IOTextView textView7;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final IOTextView textView8;

  @NonNull
  public final IOTextView textView9;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final AppCompatImageView imageView6;

  @NonNull
  public final RelativeLayout layout7;

  @NonNull
  public final IOTextView textView10;

  @NonNull
  public final RelativeLayout layout8;

  @NonNull
  public final IOTextView textView11;

  @NonNull
  public final IOTextView textView12;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final AppCompatImageView imageView7;

  @NonNull
  public final IOTextView textView13;

  @NonNull
  public final IOTextView textView14;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final RelativeLayout layout9;

  @NonNull
  public final IOTextView textView15;

  @NonNull
  public final RelativeLayout layout10;

  @NonNull
  public final IOTextView textView16;

  @NonNull
  public final RelativeLayout layout11;

  @NonNull
  public final IOTextView textView17;

  @NonNull
  public final RelativeLayout layout12;

  @NonNull
  public final IOTextView textView18;

  @NonNull
  public final AppCompatImageView imageView8;

  @NonNull
  public final IOTextView textView19;

  @NonNull
  public final IOTextView textView20;

  @NonNull
  public final AppCompatImageView imageView9;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final AppCompatImageView imageView10;

  @NonNull
  public final RelativeLayout layout13;

  @NonNull
  public final IOTextView textView21;

  @NonNull
  public final RelativeLayout layout14;

  @NonNull
  public final IOTextView textView22;

  @NonNull
  public final AppCompatImageView imageView11;

  @NonNull
  public final RelativeLayout layout15;

  @NonNull
  public final IOTextView textView23;

  @NonNull
  public final RelativeLayout layout16;

  @NonNull
  public final IOTextView textView24;

  @NonNull
  public final IOTextView textView25;

  @NonNull
  public final IOTextView textView26;

  @NonNull
  public final AppCompatImageView imageView12;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final AppCompatImageView imageView13;

  @NonNull
  public final RelativeLayout layout17;

  @NonNull
  public final IOTextView textView27;

  @NonNull
  public final RelativeLayout layout18;

  @NonNull
  public final IOTextView textView28;

  @NonNull
  public final AppCompatImageView imageView14;

  @NonNull
  public final RelativeLayout layout19;

  @NonNull
  public final IOTextView textView29;

  @NonNull
  public final RelativeLayout layout20;

  @NonNull
  public final IOTextView textView30;

  @NonNull
  public final AppCompatImageView imageView15;

  @NonNull
  public final RelativeLayout layout21;

  @NonNull
  public final IOTextView textView31;

  @NonNull
  public final IOTextView textView32;

  @NonNull
  public final AppCompatImageView imageView16;

  @NonNull
  public final AppCompatImageView imageView17;

  @NonNull
  public final RelativeLayout layout22;

  @NonNull
  public final IOTextView textView33;

  @NonNull
  public final IOTextView textView34;

  @NonNull
  public final RelativeLayout layout23;

  @NonNull
  public final AppCompatImageView imageView18;

  @NonNull
  public final RelativeLayout layout24;

  @NonNull
  public final IOTextView textView35;

  @NonNull
  public final RelativeLayout layout25;

  @NonNull
  public final IOTextView textView36;

  /**
   * Declared with its concrete widget type rather than FrameLayout, so members of
   * MultiStateFrameLayout are reachable through this field without a cast.
   */
  @NonNull
  public final MultiStateFrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView imageView19;

  @NonNull
  public final RelativeLayout layout26;

  @NonNull
  public final IOTextView textView37;

  @NonNull
  public final RelativeLayout layout27;

  @NonNull
  public final IOTextView textView38;

  @NonNull
  public final NestedScrollView scrollView;

  @Bindable
  protected TalreNiaProfileMainFragment fragment;

  @Bindable
  protected TalreNiaProfileInfoUI profileInfo;

  @Bindable
  protected TalreNiaProfileMainViewModel viewModel;

  /**
   * Unlike the fields around it, this is typed as another binding class rather than a View. Its
   * views are reached through header, not directly on this class.
   */
  @NonNull
  public final TalreNiaProfileHeaderBinding header;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final AppCompatImageView imageView20;

  @NonNull
  public final IOTextView textView39;

  @NonNull
  public final IOTextView textView40;

  @NonNull
  public final AppCompatImageView imageView21;

  @NonNull
  public final RelativeLayout layout28;

  @NonNull
  public final IOTextView textView41;

  @NonNull
  public final RelativeLayout layout29;

  @NonNull
  public final IOTextView textView42;

  @NonNull
  public final AppCompatImageView imageView22;

  @NonNull
  public final RelativeLayout layout30;

  @NonNull
  public final IOTextView textView43;

  @NonNull
  public final RelativeLayout layout31;

  @NonNull
  public final IOTextView textView44;

  @NonNull
  public final AppCompatImageView imageView23;

  @NonNull
  public final AppCompatImageButton imageButton;

  @NonNull
  public final TalreNiaProfileQualityLayout qualityLayout;

  @NonNull
  public final RelativeLayout layout32;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RecyclerView recyclerView4;

  @NonNull
  public final IOTextView textView45;

  @NonNull
  public final IOTextView textView46;

  @NonNull
  public final AppCompatImageView imageView24;

  @NonNull
  public final AppCompatImageView imageView25;

  @NonNull
  public final IOTextView textView47;

  @NonNull
  public final IOTextView textView48;

  @NonNull
  public final RelativeLayout layout33;

  @NonNull
  public final AppCompatImageView imageView26;

  @NonNull
  public final RelativeLayout layout34;

  @NonNull
  public final IOTextView textView49;

  @NonNull
  public final RelativeLayout layout35;

  @NonNull
  public final IOTextView textView50;

  @NonNull
  public final IOTextView textView51;

  @NonNull
  public final IOTextView textView52;

  @NonNull
  public final IOTextView textView53;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final IOTextView textView54;

  @NonNull
  public final IOTextView textView55;

  @NonNull
  public final RelativeLayout layout36;

  @NonNull
  public final IOTextView textView56;

  @NonNull
  public final RelativeLayout layout37;

  @NonNull
  public final IOTextView textView57;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Every view arrives as a positional argument, and many neighbouring parameters share a type
   * (textView1 and textView2 are both IOTextView, layout1 and layout2 both RelativeLayout).
   * Swapping two such arguments at the call site still compiles but wires the wrong view into the
   * field. Adding, removing or reordering a view means changing the parameter list, the field list
   * and every caller together.
   */
  protected TalreNiaProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView1, RelativeLayout layout1, IOTextView textView1,
      RelativeLayout layout2, IOTextView textView2, AppCompatImageView imageView2,
      RelativeLayout layout3, IOTextView textView3, RelativeLayout layout4, IOTextView textView4,
      AppCompatImageView imageView3, RelativeLayout layout5, IOTextView textView5,
      RelativeLayout layout6, IOTextView textView6, AppCompatImageView imageView4,
      IOTextView textView7, CardView cardView1, IOTextView textView8, IOTextView textView9,
      AppCompatImageView imageView5, CardView cardView2, AppCompatImageView imageView6,
      RelativeLayout layout7, IOTextView textView10, RelativeLayout layout8, IOTextView textView11,
      IOTextView textView12, CardView cardView3, AppCompatImageView imageView7,
      IOTextView textView13, IOTextView textView14, ConstraintLayout constraintLayout1,
      ConstraintLayout constraintLayout2, RelativeLayout layout9, IOTextView textView15,
      RelativeLayout layout10, IOTextView textView16, RelativeLayout layout11, IOTextView textView17,
      RelativeLayout layout12, IOTextView textView18, AppCompatImageView imageView8,
      IOTextView textView19, IOTextView textView20, AppCompatImageView imageView9,
      CardView cardView4, AppCompatImageView imageView10, RelativeLayout layout13,
      IOTextView textView21, RelativeLayout layout14, IOTextView textView22,
      AppCompatImageView imageView11, RelativeLayout layout15, IOTextView textView23,
      RelativeLayout layout16, IOTextView textView24, IOTextView textView25, IOTextView textView26,
      AppCompatImageView imageView12, CardView cardView5, AppCompatImageView imageView13,
      RelativeLayout layout17, IOTextView textView27, RelativeLayout layout18, IOTextView textView28,
      AppCompatImageView imageView14, RelativeLayout layout19, IOTextView textView29,
      RelativeLayout layout20, IOTextView textView30, AppCompatImageView imageView15,
      RelativeLayout layout21, IOTextView textView31, IOTextView textView32,
      AppCompatImageView imageView16, AppCompatImageView imageView17, RelativeLayout layout22,
      IOTextView textView33, IOTextView textView34, RelativeLayout layout23,
      AppCompatImageView imageView18, RelativeLayout layout24, IOTextView textView35,
      RelativeLayout layout25, IOTextView textView36, MultiStateFrameLayout frameLayout,
      AppCompatImageView imageView19, RelativeLayout layout26, IOTextView textView37,
      RelativeLayout layout27, IOTextView textView38, NestedScrollView scrollView,
      TalreNiaProfileHeaderBinding header, CardView cardView6, AppCompatImageView imageView20,
      IOTextView textView39, IOTextView textView40, AppCompatImageView imageView21,
      RelativeLayout layout28, IOTextView textView41, RelativeLayout layout29,
      IOTextView textView42, AppCompatImageView imageView22, RelativeLayout layout30,
      IOTextView textView43, RelativeLayout layout31, IOTextView textView44,
      AppCompatImageView imageView23, AppCompatImageButton imageButton,
      TalreNiaProfileQualityLayout qualityLayout, RelativeLayout layout32,
      RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3,
      RecyclerView recyclerView4, IOTextView textView45, IOTextView textView46,
      AppCompatImageView imageView24, AppCompatImageView imageView25, IOTextView textView47,
      IOTextView textView48, RelativeLayout layout33, AppCompatImageView imageView26,
      RelativeLayout layout34, IOTextView textView49, RelativeLayout layout35, IOTextView textView50,
      IOTextView textView51, IOTextView textView52, IOTextView textView53, Toolbar toolbar,
      IOTextView textView54, IOTextView textView55, RelativeLayout layout36, IOTextView textView56,
      RelativeLayout layout37, IOTextView textView57, LinearLayout linearLayout) {
    // Java requires super to run first. _bindingComponent, _root and _localFieldCount pass
    // unchanged to ViewDataBinding, which keeps the root view and uses the count to size its
    // tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one argument into the field of the same name. Java rejects a
    // constructor that leaves a final field unset, so every view field must be assigned here,
    // exactly once.
    this.imageView1 = imageView1;
    this.layout1 = layout1;
    this.textView1 = textView1;
    this.layout2 = layout2;
    this.textView2 = textView2;
    this.imageView2 = imageView2;
    this.layout3 = layout3;
    this.textView3 = textView3;
    this.layout4 = layout4;
    this.textView4 = textView4;
    this.imageView3 = imageView3;
    this.layout5 = layout5;
    this.textView5 = textView5;
    this.layout6 = layout6;
    this.textView6 = textView6;
    this.imageView4 = imageView4;
    this.textView7 = textView7;
    this.cardView1 = cardView1;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.imageView5 = imageView5;
    this.cardView2 = cardView2;
    this.imageView6 = imageView6;
    this.layout7 = layout7;
    this.textView10 = textView10;
    this.layout8 = layout8;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.cardView3 = cardView3;
    this.imageView7 = imageView7;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.layout9 = layout9;
    this.textView15 = textView15;
    this.layout10 = layout10;
    this.textView16 = textView16;
    this.layout11 = layout11;
    this.textView17 = textView17;
    this.layout12 = layout12;
    this.textView18 = textView18;
    this.imageView8 = imageView8;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.imageView9 = imageView9;
    this.cardView4 = cardView4;
    this.imageView10 = imageView10;
    this.layout13 = layout13;
    this.textView21 = textView21;
    this.layout14 = layout14;
    this.textView22 = textView22;
    this.imageView11 = imageView11;
    this.layout15 = layout15;
    this.textView23 = textView23;
    this.layout16 = layout16;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.imageView12 = imageView12;
    this.cardView5 = cardView5;
    this.imageView13 = imageView13;
    this.layout17 = layout17;
    this.textView27 = textView27;
    this.layout18 = layout18;
    this.textView28 = textView28;
    this.imageView14 = imageView14;
    this.layout19 = layout19;
    this.textView29 = textView29;
    this.layout20 = layout20;
    this.textView30 = textView30;
    this.imageView15 = imageView15;
    this.layout21 = layout21;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.layout22 = layout22;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.layout23 = layout23;
    this.imageView18 = imageView18;
    this.layout24 = layout24;
    this.textView35 = textView35;
    this.layout25 = layout25;
    this.textView36 = textView36;
    this.frameLayout = frameLayout;
    this.imageView19 = imageView19;
    this.layout26 = layout26;
    this.textView37 = textView37;
    this.layout27 = layout27;
    this.textView38 = textView38;
    this.scrollView = scrollView;
    this.header = header;
    this.cardView6 = cardView6;
    this.imageView20 = imageView20;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.imageView21 = imageView21;
    this.layout28 = layout28;
    this.textView41 = textView41;
    this.layout29 = layout29;
    this.textView42 = textView42;
    this.imageView22 = imageView22;
    this.layout30 = layout30;
    this.textView43 = textView43;
    this.layout31 = layout31;
    this.textView44 = textView44;
    this.imageView23 = imageView23;
    this.imageButton = imageButton;
    this.qualityLayout = qualityLayout;
    this.layout32 = layout32;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.layout33 = layout33;
    this.imageView26 = imageView26;
    this.layout34 = layout34;
    this.textView49 = textView49;
    this.layout35 = layout35;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.toolbar = toolbar;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.layout36 = layout36;
    this.textView56 = textView56;
    this.layout37 = layout37;
    this.textView57 = textView57;
    this.linearLayout = linearLayout;
  }

  /**
   * Returns null until setFragment has been called with a value, because the constructor leaves
   * this field unset.
   */
  @Nullable
  public TalreNiaProfileMainFragment getFragment() {
    return fragment;
  }

  public abstract void setFragment(@Nullable TalreNiaProfileMainFragment fragment);

  /**
   * Implemented by the subclass. Null is an accepted value here.
   */
  public abstract void setProfileInfo(@Nullable TalreNiaProfileInfoUI profileInfo);

  /**
   * Implemented by the subclass. Null is an accepted value here.
   */
  public abstract void setViewModel(@Nullable TalreNiaProfileMainViewModel viewModel);
}
