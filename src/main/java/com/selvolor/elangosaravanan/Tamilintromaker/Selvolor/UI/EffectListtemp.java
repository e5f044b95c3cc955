/*
 * Shows the user's saved title templates as a two-column grid, reading them with Gson from a
 * Templates JSON file in the app's external downloads folder. onCreate wires the views, sets the
 * pro or ad state and loads the list, and onResume loads it again each time the screen returns.
 * The activity and its adapter share one list, arrayList_new: retrivefromjson clears and refills
 * it in place and then notifies the adapter. Tapping a card copies that entry's fields into extras
 * and opens MainActivity. The delete icon removes the entry, rewrites the file and reloads the
 * grid.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.UI;

import android.content.DialogInterface;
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
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.dataClass.EffectsList;
import com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.dataClass.TitleList;
import com.selvolor.elangosaravanan.Tamilintromaker.R;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.ABaseActivity;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.Global;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.SessionManager;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.Utility;
import com.selvolor.elangosaravanan.Tamilintromaker.ProActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EffectListtemp extends ABaseActivity implements DialogInterface {

    RecyclerView rv_seeallrecyle,rv_categories;
    GridLayoutManager gridLayoutManager;
    LinearLayoutManager linearLayoutManager_cat;
    Button btn_temp;
    /**
     * Passed to retrivefromjson and compared in onCreate; with this value the first branch runs.
     */
    String list_name="Titiles_list.json";
    ImageView iv_prime,iv_vip;
    EffectList_ADAPTER effectList_adapter;
    TextView tv_title,tv_catname;
    /**
     * Starts empty and is not reassigned in this class, so the "Title Pack" and pack-name checks
     * below are false at its initial value.
     */
    String name="";
    String TAG="SeeAll_list";
    ArrayList<HashMap<String,String>> arrayList=new ArrayList<>();
    /**
     * The same list object is handed to the adapter in onCreate, so it must be changed in place,
     * never replaced, or the grid stops tracking it.
     */
    ArrayList<EffectsList> arrayList_new=new ArrayList<>();
    TextView tv_bck;

    /**
     * Filled by retriveCategories, which appends without clearing, so each call adds the
     * categories again.
     */
    ArrayList<HashMap<String,String>>Category_array=new ArrayList<>();
    SessionManager sessionManager;
    Utility utility;
    AdView adView;
    String istemp="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_effectlist);
        rv_seeallrecyle=findViewById(R.id.rv_seeallrecyle);
        rv_categories=findViewById(R.id.rv_categories);
        tv_catname=findViewById(R.id.tv_catname);
        tv_title=findViewById(R.id.tv_title);
        tv_bck=findViewById(R.id.tv_bck);
        btn_temp=findViewById(R.id.btn_temp);
        utility=new Utility(EffectListtemp.this);
        adView=findViewById(R.id.adView);
        effectList_adapter=new EffectList_ADAPTER(arrayList_new);
        sessionManager=new SessionManager(getApplicationContext());
        iv_prime=findViewById(R.id.iv_prime);
        iv_vip=findViewById(R.id.iv_vip);
        // Two cards per row in the template grid.
        gridLayoutManager=new GridLayoutManager(getApplicationContext(),2);
        linearLayoutManager_cat=new LinearLayoutManager(getApplicationContext());
        // The category strip scrolls sideways.
        linearLayoutManager_cat.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_seeallrecyle.setAdapter(effectList_adapter);
        rv_seeallrecyle.setLayoutManager(gridLayoutManager);
        rv_categories.setLayoutManager(linearLayoutManager_cat);
        requestNewInterstitial();
        tv_title.setText(name);
        adView=findViewById(R.id.adView);

        if(list_name.equals("Titiles_list.json"))
        {
            tv_catname.setVisibility(View.GONE);
            rv_categories.setVisibility(View.GONE);
        }
        else
        {
            tv_catname.setVisibility(View.GONE);
            rv_categories.setVisibility(View.GONE);

        }

        btn_temp.setVisibility(View.GONE);
        btn_temp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        tv_bck.setVisibility(View.VISIBLE);
        tv_bck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();

            }
        });



        // Pro users get the VIP badge and no banner. Others get the upgrade badge and a banner
        // request, and the banner is shown only after onAdLoaded fires.
        if(sessionManager.getISpro())
        {
            iv_prime.setVisibility(View.GONE);
            iv_vip.setVisibility(View.VISIBLE);
            adView.setVisibility(View.GONE);

        }
        else
        {
            iv_prime.setVisibility(View.VISIBLE);
            iv_vip.setVisibility(View.GONE);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener(){

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    adView.setVisibility(View.VISIBLE);
                }
            });
        }

        // The upgrade badge opens the pro purchase screen.
        iv_prime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getApplicationContext(), ProActivity.class);
                startActivity(intent);
            }
        });

        // Runs after the adapter is attached so that notifyDataSetChanged reaches the grid.
        retrivefromjson(list_name);

    }

    // Reads the saved templates file from the app's external downloads folder
    public String loadJSONFromAsset_titles() {
        String json = null;
        try {

            InputStream is;

            // Must point to the same Templates folder that DeleteItem writes to, or a delete won't
            // show on reload.
            String root = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();

            File myDir = new File(root + "/Templates");

            File file = new File(myDir, "Tami_Titlee.json");

            is = new FileInputStream(file);

            // For a file stream, available() gives the bytes left to read, so a single read fills
            // the buffer with the whole file.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
            // A missing or unreadable file gives "", which retrivefromjson turns into an empty
            // grid.
            return "";
        }
        return json;

    }

    /**
     * Reads a named file from the APK assets whole, using the same available()-sized buffer, and
     * returns null if it can't be opened.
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

    void retrivefromjson(String jsonfilename)
    {
        // The argument is not read; the list always comes from the saved templates file. When that
        // file can't be read the loader returns "", Gson gives null for empty input, and the null
        // checks leave the grid empty. A malformed file leaves it empty too.
        TitleList titleList=null;
        try {
            titleList=new Gson().fromJson(loadJSONFromAsset_titles(),TitleList.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        arrayList_new.clear();
        if(titleList!=null && titleList.getEffectsList()!=null)
        {
            for(EffectsList effectsList : titleList.getEffectsList())
            {
                arrayList_new.add(effectsList);
            }
        }
        effectList_adapter.notifyDataSetChanged();

    }

    /**
     * Parses the "Category_list" array of Categories.json into maps with the keys Categoryname,
     * thumb_img, id and Name. A missing key throws JSONException and ends the loop. Entries read
     * before it stay in Category_array.
     */
    void retriveCategories()
    {

        try {

            JSONObject obj = new JSONObject(loadJSONCategory());
            JSONArray m_jArry = obj.getJSONArray("Category_list");

            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);

                // JSONObject.get returns an Object, and the ""+ concatenation turns it into a
                // string whatever its JSON type; for example the number 3 becomes "3".
                String categoryname=""+jo_inside.get("Categoryname");
                String thumbimg=""+jo_inside.get("thumb_img");
                String titlecategoryid=""+jo_inside.get("id");
                String displayname=""+jo_inside.get("Name");

                HashMap<String,String > hashnew=new HashMap<>();
                hashnew.put("Categoryname",""+categoryname);
                hashnew.put("thumb_img",""+thumbimg);
                hashnew.put("id",""+titlecategoryid);
                hashnew.put("Name",""+displayname);

                Category_array.add(hashnew);


            }

        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Reads Categories.json from the assets, returning null when it can't be opened.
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
        AdRequest adRequest = new AdRequest.Builder().build();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the file whenever the screen comes back to the front. On the first start this
        // reads the file a second time, after the load at the end of onCreate.
        retrivefromjson(list_name);
    }

    /**
     * Copies every field of the entry at adapterPosition into string extras for MainActivity. The
     * extra keys don't match the getter names (for example "Effect_name", "Scale" and "video_id"),
     * so the receiving screen must read these exact keys.
     */
    private void NavigateToMain(ArrayList<EffectsList> arrayList, int adapterPosition) {

        String effectName=arrayList.get(adapterPosition).getEffectName();
        String edittext1=arrayList.get(adapterPosition).getEdittext1();
        String edittext12=arrayList.get(adapterPosition).getEdittext12();
        String edittext13=arrayList.get(adapterPosition).getEdittext13();
        String edittext14=arrayList.get(adapterPosition).getEdittext14();
        arrayList.get(adapterPosition).getIspro();
        String Bg_url=arrayList.get(adapterPosition).getBgUrl();

        String color1=arrayList.get(adapterPosition).getColor1();
        String color2=arrayList.get(adapterPosition).getColor2();
        String color3=arrayList.get(adapterPosition).getColor3();
        String color_shape=arrayList.get(adapterPosition).getColorShape();

        String scale=arrayList.get(adapterPosition).getScale();
        String x_position=arrayList.get(adapterPosition).getXPosition();
        String y_position=arrayList.get(adapterPosition).getYPosition();
        String opacity=arrayList.get(adapterPosition).getOpacity();

        String changetext1=arrayList.get(adapterPosition).getChangetext1();
        String changetext2=arrayList.get(adapterPosition).getChangetext2();
        String changetext3=arrayList.get(adapterPosition).getChangetext3();
        String changetext4=arrayList.get(adapterPosition).getChangetext4();
        String selected_videopath=arrayList.get(adapterPosition).getSelected_videopath();
        String selected_videoId=arrayList.get(adapterPosition).getSelected_videoId();
        String id=arrayList.get(adapterPosition).getId();
        String font_path=arrayList.get(adapterPosition).getMsfont_path();

        String shape1=arrayList.get(adapterPosition).getShape1();
        String shape2=arrayList.get(adapterPosition).getShape2();
        String shape3=arrayList.get(adapterPosition).getShape3();
        String color_shape2=arrayList.get(adapterPosition).getColor_shape2();
        String color_shape3=arrayList.get(adapterPosition).getColor_shape3();


        Intent intent=new Intent(getApplicationContext(),MainActivity.class);
        intent.putExtra("Effect_name",effectName);
        intent.putExtra("edittext1",edittext1);
        intent.putExtra("edittext12",edittext12);
        intent.putExtra("edittext13",edittext13);
        intent.putExtra("edittext14",edittext14);
        // Always "true" here, whatever the entry holds.
        intent.putExtra("is_position","true");
        intent.putExtra("bg_url",Bg_url);

        intent.putExtra("color1",color1);
        intent.putExtra("color2",color2);
        intent.putExtra("color3",color3);
        intent.putExtra("color_shape",color_shape);

        intent.putExtra("Scale",scale);
        intent.putExtra("X_position",x_position);
        intent.putExtra("Y_position",y_position);
        intent.putExtra("Opacity",opacity);

        intent.putExtra("Changetext1",changetext1);
        intent.putExtra("Changetext2",changetext2);
        intent.putExtra("Changetext3",changetext3);
        intent.putExtra("Changetext4",changetext4);

        intent.putExtra("selected_videopath",selected_videopath);
        intent.putExtra("video_id",selected_videoId);

        intent.putExtra("font_path",font_path);
        intent.putExtra("id",id);

        intent.putExtra("Shape1",shape1);
        intent.putExtra("Shape2",shape2);
        intent.putExtra("Shape3",shape3);
        intent.putExtra("color_shape2",color_shape2);
        intent.putExtra("color_shape3",color_shape3);

        // Picks the flags from the pack name. "Logo Pack" gives is_intro "true" and is_logo
        // "true", "Intro Pack" gives "true" and "false", "Social Media Pack" gives "false" and
        // "true", and any other name, including the empty default, gives "false" for both.
        if(name.equals("Intro Pack") || name.equals("Logo Pack"))
        {
            intent.putExtra("is_intro","true");
        }
        else
        {
            intent.putExtra("is_intro","false");
        }

        if(name.equals("Logo Pack") || name.equals("Social Media Pack"))
        {
            intent.putExtra("is_logo","true");
        }
        else
        {
            intent.putExtra("is_logo","false");
        }
        startActivity(intent);
    }


    /**
     * Binds each saved template to a card. It keeps the list it is given as a plain reference, not
     * a copy, so it sees the activity's refills and removals.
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
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.effect_list_seeall_adapter,parent,false));
        }

        /**
         * Stops the animation and drops the loaded composition when a row leaves the screen, so a
         * reused view does not keep playing or holding the previous template's animation.
         */
        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            super.onViewRecycled(holder);

            holder.ll_lottieanim.cancelAnimation();

            Drawable drawable = holder.ll_lottieanim.getDrawable();
            if (drawable instanceof LottieDrawable) {
                ((LottieDrawable) drawable).clearComposition();
            }
        }

        @Override
        public void onBindViewHolder(final @NonNull ViewHolder holder, final int position) {



            // The effect name serves as the Lottie asset file name to load and as the card's
            // label.
            final String effectName=arrayList.get(position).getEffectName();
            holder.textDelegate = new TextDelegate(holder.ll_lottieanim);

            holder.iv_delete.setVisibility(View.VISIBLE);
            holder.tv_categoryname.setVisibility(View.VISIBLE);

            String img_load=arrayList.get(position).getThumbImg();

            // "Title Pack" rows show a thumbnail image loaded by Glide. All other rows play the
            // named Lottie animation from the assets and hide the image.
            if(name!=null && name.equals("Title Pack"))
            {
                Glide.with(getApplicationContext())
                        .load(img_load)
                        .into(holder.iv_bg_temp);
                holder.ll_lottieanim.setVisibility(View.GONE);
            }
            else
            {
                holder.ll_lottieanim.setAnimation(effectName);
                holder.ll_lottieanim.playAnimation();
                holder.iv_bg_temp.setVisibility(View.GONE);
            }


            // A null category name prints as the text "null" because of the string concatenation.
            holder.tv_categoryname.setText(""+arrayList.get(position).getCategoryName());

            holder.tv_vip.setVisibility(View.GONE);
            holder.tv_frame.setVisibility(View.VISIBLE);
            holder.tv_frame.setText(""+effectName);


            // Every font family the animation asks for is served with the same bundled Gotham
            // font.
            holder.ll_lottieanim.setFontAssetDelegate(new FontAssetDelegate() {
                @Override
                public Typeface fetchFont(String fontFamily) {
                    return Typeface.createFromAsset(getApplicationContext().getAssets(),"font/GothamSSm.ttf");
                }
            });

            holder.ll_lottieanim.enableMergePathsForKitKatAndAbove(true);
            // Image layers in the animation are looked up under texts/ in the assets.
            holder.ll_lottieanim.setImageAssetsFolder("texts/");
            // A recycled view drops the listener its last bind added.
            holder.ll_lottieanim.removeAllLottieOnCompositionLoadedListener();
            holder.ll_lottieanim.addLottieOnCompositionLoadedListener(new LottieOnCompositionLoadedListener() {
                @Override
                public void onCompositionLoaded(LottieComposition composition) {
                    // Once the composition has loaded, the view is switched to software rendering.
                    holder.ll_lottieanim.setRenderMode(RenderMode.SOFTWARE);

                }
            });


            holder.iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    utility.showAlertDialog("");
                    // Reads the position at click time rather than the bound position, because
                    // earlier deletions shift the rows.
                    DeleteItem(arrayList,holder.getAdapterPosition());
                }
            });

            holder.cv_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Clears any audio path left over from an earlier session before the editor
                    // opens.
                    Global.AudioFIlepath="";

                    String ispro="false";

                    // With ispro fixed to "false", every tap takes the else branch and opens the
                    // editor directly. The pro branch would send users without pro to ProActivity.
                    if(ispro.equals("true"))
                    {

                        if(sessionManager.getISpro())
                        {
                            NavigateToMain(arrayList,holder.getAdapterPosition());
                        }
                        else
                        {
                            Intent intent=new Intent(getApplicationContext(), ProActivity.class);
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
            return arrayList.size();
        }

        /**
         * Looks up the row's views once, when the row is inflated, so each bind only sets their
         * content.
         */
        public class ViewHolder extends RecyclerView.ViewHolder
        {
            TextDelegate textDelegate;
            LottieAnimationView ll_lottieanim;
            CardView cv_card;
            TextView tv_frame,tv_vip,tv_new,tv_categoryname;
            ImageView iv_delete;
            ImageView iv_bg_temp;



            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                ll_lottieanim=itemView.findViewById(R.id.ll_lottieanim);
                cv_card=itemView.findViewById(R.id.cv_card);
                tv_frame=itemView.findViewById(R.id.tv_frame);
                tv_vip=itemView.findViewById(R.id.tv_vip);
                tv_new=itemView.findViewById(R.id.tv_new);
                iv_delete=itemView.findViewById(R.id.iv_delete);
                tv_categoryname=itemView.findViewById(R.id.tv_categoryname);
                iv_bg_temp=itemView.findViewById(R.id.iv_bg_temp);


            }
        }
    }

    /**
     * Removes the entry from the list in memory first. It then saves the remaining entries as a
     * new TitleList, with success "1", to the Templates file under utility.GetLocalPath(), and
     * reloads. If writing fails, the entry stays removed in memory until the next reload reads the
     * unchanged file back, for example on onResume.
     */
    private void DeleteItem(ArrayList<EffectsList> arrayList,int position)
    {


        arrayList.remove(position);

        TitleList titleList=new TitleList();
        titleList.setMessage("Sucess");
        titleList.setSuccess("1");
        titleList.setEffectsList(new ArrayList<EffectsList>());
        // A fresh list is filled rather than reusing the adapter's list, so the saved object holds
        // its own copy of the remaining entries.
        titleList.getEffectsList().addAll(arrayList);

        File root = new File(utility.GetLocalPath()+"/Templates");
        // Creates the folder if it is missing, so the write below has somewhere to go.
        root.mkdirs();
        File file = new File(root, "Tami_Titlee.json");
        // The remaining entries are written beside the file first, and replace it only once written.
        File written = new File(root, "Tami_Titlee.json.new");

        try {
            Gson gson=new Gson();
            try (FileOutputStream fos=new FileOutputStream(written)) {
            fos.write(gson.toJson(titleList).getBytes());
            }
            // The old file is deleted before the rename, so that renameTo has no existing target
            // to fail on.
            if(file.exists())
            {
                file.delete();
            }
            written.renameTo(file);
            utility.toast("Sucessfully Deleted");
            // Rebuilds arrayList_new from the file just written, so the grid shows what was
            // actually saved.
            retrivefromjson(list_name);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            utility.toast("Failed!!");
        }

    }

    /**
     * Needed to implement DialogInterface; calling it does nothing.
     */
    @Override
    public void cancel() {

    }

    /**
     * Needed to implement DialogInterface; calling it does nothing.
     */
    @Override
    public void dismiss() {

    }
}
