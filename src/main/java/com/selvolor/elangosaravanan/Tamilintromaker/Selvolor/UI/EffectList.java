/*
 * Shows a two-column grid of effect templates read from a bundled JSON asset, each card previewing
 * either a Lottie animation or a thumbnail image. onCreate wires the views, builds the adapter
 * around the shared list arrayList_new, then calls retrivefromjson to fill that list in place.
 * Tapping a card opens MainActivity with the template's fields as string extras via
 * NavigateToMain, or opens ProActivity when the item is pro and the session is not. The session's
 * pro flag also decides badge and ad-banner visibility, and the activity field name picks
 * thumbnail versus animation and the is_intro extra.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.UI;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.FontAssetDelegate;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.airbnb.lottie.RenderMode;
import com.airbnb.lottie.TextDelegate;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.gson.Gson;
import com.selvolor.elangosaravanan.Tamilintromaker.CustomTextview.GradientTextView;
import com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.dataClass.EffectsList;
import com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.dataClass.TitleList;
import com.selvolor.elangosaravanan.Tamilintromaker.R;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.ABaseActivity;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.Global;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.SessionManager;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.Utility;
import com.selvolor.elangosaravanan.Tamilintromaker.ProActivity;
import com.selvolor.elangosaravanan.Tamilintromaker.UI.ui.LandingPage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fields are shared with the inner adapter class, which reads name, sessionManager and the
 * activity's navigation methods directly.
 */
public class EffectList extends ABaseActivity {

    RecyclerView rv_seeallrecyle,rv_categories;
    /**
     * Asset file name handed to retrivefromjson at the end of onCreate and compared at the
     * category-visibility check.
     */
    String list_name = "Titiles_list.json";
    /**
     * Pack title shown in tv_title; the adapter compares it with "Title Pack" and NavigateToMain
     * with "Intro Pack" or "Logo Pack", so with its initial empty value every card plays its
     * animation and is_intro is "false".
     */
    String name = "";
    Button btn_temp,btn_nested;
    AdView adView;
    String TAG = "SeeAll_list";
    ArrayList<HashMap<String,String>> arrayList = new ArrayList<HashMap<String, String>>();
    /**
     * The single list the adapter displays, passed by reference, so entries added or removed here
     * are what the grid shows.
     */
    ArrayList<EffectsList> arrayList_new = new ArrayList<>();
    ArrayList<HashMap<String,String>> Category_array = new ArrayList<HashMap<String, String>>();
    EffectList_ADAPTER effectList_adapter;
    Utility utility;
    SessionManager sessionManager;
    ImageView iv_prime,iv_vip;
    GridLayoutManager gridLayoutManager;
    LinearLayoutManager linearLayoutManager_cat;
    TextView tv_catname;
    TextView tv_title;
    TextView tv_bck;
    InterstitialAd mInterstitialAd;
    String istemp = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_effectlist);
        rv_seeallrecyle = findViewById(R.id.rv_seeallrecyle);
        rv_categories = findViewById(R.id.rv_categories);
        tv_catname = findViewById(R.id.tv_catname);
        tv_title = findViewById(R.id.tv_title);
        tv_bck = findViewById(R.id.tv_bck);
        btn_temp = findViewById(R.id.btn_temp);
        btn_nested = findViewById(R.id.btn_nested);
        utility = new Utility(EffectList.this);
        adView = findViewById(R.id.adView);

        // The adapter keeps this same list object rather than a copy, which lets retrivefromjson
        // fill it after the adapter is attached.
        effectList_adapter = new EffectList_ADAPTER(arrayList_new);
        sessionManager = new SessionManager(getApplicationContext());
        iv_prime = findViewById(R.id.iv_prime);
        iv_vip = findViewById(R.id.iv_vip);
        // Span count 2 gives two cards per row.
        gridLayoutManager = new GridLayoutManager(getApplicationContext(),2);
        linearLayoutManager_cat = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager_cat.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_seeallrecyle.setAdapter(effectList_adapter);
        rv_seeallrecyle.setLayoutManager(gridLayoutManager);
        rv_categories.setLayoutManager(linearLayoutManager_cat);
        requestNewInterstitial();
        tv_title.setText(name);
        adView = findViewById(R.id.adView);
        if (list_name.equals("Titiles_list.json"))
        {
            tv_catname.setVisibility(View.GONE);
            rv_categories.setVisibility(View.GONE);
        }
        else
        {
            tv_catname.setVisibility(View.GONE);
            rv_categories.setVisibility(View.GONE);
        }

        // Opens EffectListtemp with the string extra "istemp" set to "true", not a boolean.
        btn_temp.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(),EffectListtemp.class);
            intent.putExtra("istemp","true");
            startActivity(intent);
        });
        btn_nested.setOnClickListener(v -> {
            startActivity(new Intent(getApplicationContext(),LandingPage.class));
        });

        tv_bck.setVisibility(View.VISIBLE);
        tv_bck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Pro users get the VIP icon and no banner; others get the upgrade icon and an ad request,
        // with the banner made visible only once onAdLoaded fires.
        if(sessionManager.getISpro())
        {
            iv_prime.setVisibility(View.GONE);
            iv_vip.setVisibility(View.VISIBLE);
            findViewById(R.id.adView).setVisibility(View.GONE);
        }
        else
        {
            iv_prime.setVisibility(View.VISIBLE);
            iv_vip.setVisibility(View.GONE);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    adView.setVisibility(View.VISIBLE);
                }
            });
        }
        iv_prime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ProActivity.class);
                startActivity(intent);
            }
        });
        // Runs after the adapter is attached but still inside onCreate, before the first layout
        // pass, so the grid picks up the filled list without a notify call.
        retrivefromjson(list_name);
    }

    /**
     * Reads Tami_Titlee.json from the Thumbimagess folder under public Downloads, sizing the
     * buffer from available() and reading once before decoding as UTF-8; any IOException,
     * including a missing file, yields null.
     */
    public String loadJSONFromAsset_titles() {
        String json = null;
        try {
            String file_path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
            File dir = new File(file_path + "/Thumbimagess");
            File mypath = new File(dir, "Tami_Titlee.json");
            FileInputStream fis = new FileInputStream(mypath);
            int size = fis.available();
            byte[] buffer = new byte[size];
            fis.read(buffer);
            fis.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Same read pattern as the Downloads loader, but for a file packaged in the app's assets;
     * returns null when the asset cannot be opened or read.
     */
    public String loadJSONFromAsset(String file_name) {
        String json = null;
        try {
            InputStream is = getApplicationContext().getAssets().open(file_name);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Parses the asset into a TitleList and appends its effects to arrayList_new. A missing asset
     * gives null JSON, Gson returns null for a null string, and the getEffectsList call then
     * throws. Because it appends, calling it twice would show every template twice.
     */
    void retrivefromjson(String list_name)
    {
        String json = loadJSONFromAsset(list_name);
        Gson gson = new Gson();
        TitleList jsonObject = gson.fromJson(json, TitleList.class);
        List<EffectsList> arrayList = jsonObject.getEffectsList();
        for(EffectsList effectsList :arrayList)
            arrayList_new.add(effectsList);
    }

    /**
     * Loads Categories.json from assets with the same buffer-and-UTF-8 pattern, returning null on
     * failure.
     */
    public String loadJSONCategory() {
        String json = null;
        try {
            InputStream is = getApplicationContext().getAssets().open("Categories.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
    }

    /**
     * Copies every template field of the item at pos into MainActivity extras under fixed keys, so
     * those key strings must match what MainActivity reads. pos comes from getAdapterPosition; a
     * value of -1 would make effectsLists.get throw.
     */
    private void NavigateToMain(ArrayList<EffectsList> effectsLists,int pos)
    {
        String name = effectsLists.get(pos).getEffectName();
        String edittext1 = effectsLists.get(pos).getEdittext1();
        String edittext12 = effectsLists.get(pos).getEdittext12();
        String edittext13 = effectsLists.get(pos).getEdittext13();
        String edittext14 = effectsLists.get(pos).getEdittext14();
        String ispro = effectsLists.get(pos).getIspro();
        String bg_url = effectsLists.get(pos).getBgUrl();
        String color1= effectsLists.get(pos).getColor1();
        String color2 = effectsLists.get(pos).getColor2();
        String color3 = effectsLists.get(pos).getColor3();
        String colorshape = effectsLists.get(pos).getColorShape();
        String scale = effectsLists.get(pos).getScale();
        String x_pos = effectsLists.get(pos).getXPosition();
        String y_pos = effectsLists.get(pos).getYPosition();
        String opacity = effectsLists.get(pos).getOpacity();
        String changetext1 = effectsLists.get(pos).getChangetext1();
        String changetext2 = effectsLists.get(pos).getChangetext2();
        String changetext3 = effectsLists.get(pos).getChangetext3();
        String changetext4 = effectsLists.get(pos).getChangetext4();
        String video_path = effectsLists.get(pos).getSelected_videopath();
        String video_id = effectsLists.get(pos).getSelected_videoId();
        String islogo = effectsLists.get(pos).getIsLogo();
        String id = effectsLists.get(pos).getId();
        String ms_font_path = effectsLists.get(pos).getMsfont_path();
        String shape1 = effectsLists.get(pos).getShape1();
        String shape2 = effectsLists.get(pos).getShape2();
        String shape3 = effectsLists.get(pos).getShape3();
        String color_shape2 = effectsLists.get(pos).getColor_shape2();
        String color_shape3 = effectsLists.get(pos).getColor_shape3();
        Intent intent = new Intent(getApplicationContext(),MainActivity.class);
        intent.putExtra("Effect_name",name);
        intent.putExtra("edittext1",edittext1);
        intent.putExtra("edittext12",edittext12);
        intent.putExtra("edittext13",edittext13);
        intent.putExtra("edittext14",edittext14);
        // is_position is always sent as the string "true".
        intent.putExtra("is_position","true");
        intent.putExtra("bg_url",bg_url);
        intent.putExtra("color1",color1);
        intent.putExtra("color2",color2);
        intent.putExtra("color3",color3);
        intent.putExtra("color_shape",colorshape);
        intent.putExtra("Scale",scale);
        intent.putExtra("X_position",x_pos);
        intent.putExtra("Y_position",y_pos);
        intent.putExtra("Opacity",opacity);
        intent.putExtra("Changetext1",changetext1);
        intent.putExtra("Changetext2",changetext2);
        intent.putExtra("Changetext3",changetext3);
        intent.putExtra("Changetext4",changetext4);
        intent.putExtra("selected_videopath",video_path);
        intent.putExtra("video_id",video_id);
        intent.putExtra("font_path",ms_font_path);
        intent.putExtra("id",id);
        intent.putExtra("is_logo",islogo);
        intent.putExtra("Shape1",shape1);
        intent.putExtra("Shape2",shape2);
        intent.putExtra("Shape3",shape3);
        intent.putExtra("color_shape2",color_shape2);
        intent.putExtra("color_shape3",color_shape3);
        // this.name is the activity's pack title; the local name above holds the effect name and
        // shadows it.
        if (this.name.equals("Intro Pack") || this.name.equals("Logo Pack"))
        {
            intent.putExtra("is_intro","true");
        }
        else
        {
            intent.putExtra("is_intro","false");
        }
        startActivity(intent);
    }

    /**
     * Removes the item at pos from the given list in place, shifting later items down by one, then
     * writes the remaining items as a fresh TitleList to Templates/Tami_Titlee.json under
     * Utility's local path, replacing any existing file. A toast reports success or failure.
     */
    private void DeleteItem(ArrayList<EffectsList> effectsLists,int pos)
    {
        effectsLists.remove(pos);
        TitleList titlejsondata = new TitleList();
        titlejsondata.setMessage("Sucess");
        titlejsondata.setSuccess("1");
        // A new empty list is set before addAll so the saved object holds its own list, not the
        // caller's.
        titlejsondata.setEffectsList(new ArrayList<>());
        titlejsondata.getEffectsList().addAll(effectsLists);
        // Directories are created before the write so FileOutputStream does not fail on a missing
        // parent.
        File dir = new File(utility.GetLocalPath() + "/Templates");
        dir.mkdirs();
        File file = new File(dir, "Tami_Titlee.json");
        if (file.exists()) {
            file.delete();
        }
        try {
            Gson gson = new Gson();
            FileOutputStream writer = new FileOutputStream(file);
            writer.write(gson.toJson(titlejsondata).getBytes());
            writer.close();
            utility.toast("Sucessfully saved");
        } catch (Exception e) {
            e.printStackTrace();
            utility.toast("Failed!!");
            return;
        }
    }

    /**
     * Binds each EffectsList entry to a card; it reads the outer activity's name and
     * sessionManager at bind time and calls NavigateToMain on click.
     */
    public class EffectList_ADAPTER extends RecyclerView.Adapter<EffectList_ADAPTER.ViewHolder>
    {

        ArrayList<EffectsList> arrayList;

        public EffectList_ADAPTER(ArrayList<EffectsList> arrayList) {
            this.arrayList = arrayList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.effect_list_seeall_adapter,parent,false);
            return new ViewHolder(view);
        }

        /**
         * Stops the animation and clears any loaded composition when a card scrolls off, so
         * recycled holders do not keep animating or hold compositions for items they no longer
         * show.
         */
        @Override
        public void onViewRecycled(@NonNull EffectList_ADAPTER.ViewHolder holder) {
            super.onViewRecycled(holder);
           holder.ll_lottieanim.cancelAnimation();
           Drawable d = holder.ll_lottieanim.getDrawable();
           if(d instanceof LottieDrawable)
           {
               ((LottieDrawable)d).clearComposition();
           }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The effect name serves both as the card label and as the asset file name passed to
            // setAnimation.
            String name = arrayList.get(position).getEffectName();
            holder.textDelegate = new TextDelegate(holder.ll_lottieanim);
            String isnew = arrayList.get(position).getIsnew();
            String ispro = arrayList.get(position).getIspro();
            String bg_imgurl = arrayList.get(position).getBgUrl();
            String img_src = arrayList.get(position).getThumbImg();
            // For "Title Pack" the thumbnail URL is loaded with Glide and the animation view
            // hidden; otherwise the animation named by the effect is played and the image hidden.
            // Neither branch restores the other view to visible.
            if(EffectList.this.name.equals("Title Pack"))
            {
             Glide.with(getApplicationContext())
                     .load(img_src)
                     .into(holder.iv_bg_temp);
             holder.ll_lottieanim.setVisibility(View.GONE);
            }
            else
            {
             holder.ll_lottieanim.setAnimation(name);
             holder.ll_lottieanim.playAnimation();
             holder.iv_bg_temp.setVisibility(View.GONE);
            }
            // Only the exact string "true" shows the NEW badge; null or any other value hides it.
            if(isnew != null && isnew.equals("true"))
            {
                holder.tv_new.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.tv_new.setVisibility(View.GONE);
            }
            // The VIP badge appears only for pro items when the current session is not pro, so pro
            // users see no locks.
            if(ispro != null && ispro.equals("true"))
            {
                if(sessionManager.getISpro())
                {
                    holder.tv_vip.setVisibility(View.GONE);
                }
                else
                {
                    holder.tv_vip.setVisibility(View.VISIBLE);
                }
            }
            else
            {
                holder.tv_vip.setVisibility(View.GONE);
            }
            holder.tv_frame.setText(""+name);
            // Every font family a composition requests resolves to the same GothamSSm.ttf asset,
            // whatever name is asked for.
            holder.ll_lottieanim.setFontAssetDelegate(new FontAssetDelegate() {
                @Override
                public Typeface fetchFont(String fontFamily) {
                    return  Typeface.createFromAsset(getApplicationContext().getAssets(),"font/GothamSSm.ttf");
                }
            });
            holder.ll_lottieanim.enableMergePathsForKitKatAndAbove(true);
             // Images referenced inside compositions are looked up under the texts/ folder of the
             // assets.
             holder.ll_lottieanim.setImageAssetsFolder("texts/");

            // Software rendering is switched on only after the composition has loaded. A recycled
            // view drops the listener its last bind added.
            holder.ll_lottieanim.removeAllLottieOnCompositionLoadedListener();
            // The listener sets software rendering once the composition has loaded; the listener
            // removal just above keeps one listener per bind.
            holder.ll_lottieanim.addLottieOnCompositionLoadedListener(new LottieOnCompositionLoadedListener() {
                @Override
                public void onCompositionLoaded(LottieComposition composition) {
                    holder.ll_lottieanim.setRenderMode(RenderMode.SOFTWARE);

                }
            });

            holder.tv_new.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // Clears the global audio path before any navigation. ispro was captured when the card
            // was bound, while the position is read at click time through getAdapterPosition so it
            // follows any later shifts in the list.
            holder.cv_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Global.AudioFIlepath = "";
                   // Pro items go to MainActivity only for pro sessions; otherwise the upgrade
                   // screen opens. Non-pro items always navigate.
                   if(ispro != null && ispro.equals("true"))
                   {
                       if(sessionManager.getISpro())
                       {
                           NavigateToMain(arrayList,holder.getAdapterPosition());
                       }
                       else
                       {
                           Intent intent = new Intent(getApplicationContext(), ProActivity.class);
                           startActivity(intent);
                       }
                   }
                   else
                   {
                     NavigateToMain(arrayList,holder.getAdapterPosition());
                   }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Reflects the shared list directly, so its size changes with retrivefromjson or
            // DeleteItem.
            return arrayList.size();
        }

        /**
         * Caches the card's child views once per inflated layout so each bind reuses them without
         * repeated lookups.
         */
        public class ViewHolder extends RecyclerView.ViewHolder
        {
            LottieAnimationView ll_lottieanim;
            CardView cv_card;
            TextView tv_frame;
            GradientTextView tv_vip;
            TextView tv_new;
            ImageView iv_bg_temp;
            /**
             * Stored per holder and replaced on every bind with a delegate tied to this holder's
             * animation view.
             */
            TextDelegate textDelegate;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ll_lottieanim = itemView.findViewById(R.id.ll_lottieanim);
                cv_card = itemView.findViewById(R.id.cv_card);
                tv_frame = itemView.findViewById(R.id.tv_frame);
                tv_vip = itemView.findViewById(R.id.tv_vip);
                tv_new = itemView.findViewById(R.id.tv_new);
                iv_bg_temp = itemView.findViewById(R.id.iv_bg_temp);
            }
        }
    }
}
