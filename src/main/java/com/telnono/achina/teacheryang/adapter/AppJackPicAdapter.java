/*
 * Backs a grid of picked image paths that ends with an add tile until maxAmount paths are held.
 * getView shows either the add tile or a thumbnail. Tapping the add tile checks the storage
 * permission and opens the host activity's picture dialog. Tapping a thumbnail opens
 * ImagePreviewActivity over the whole list, and a long press removes that path. The host feeds
 * paths in through setList, addList and addString and reads them back as paths or Files; every
 * change refreshes the grid through notifyDataSetChanged.
 */
package com.telnono.achina.teacheryang.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImagePreviewActivity;
import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.base.BaseActivity;
import com.telnono.achina.teacheryang.utils.ContextUtils;
import com.telnono.achina.teacheryang.utils.GlideUtils;
import com.telnono.achina.teacheryang.utils.ToastUtils;
import com.telnono.achina.teacheryang.view.activity.AttentionPostActivity;
import com.telnono.achina.teacheryang.view.activity.mine.ApplyTeacherActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppJackPicAdapter extends BaseAdapter{
    private Context context;
    private List<String> list = new ArrayList<>();
    /**
     * Cap on stored paths, 9 unless the two-argument constructor sets it; it decides when the add
     * tile disappears.
     */
    private int maxAmount = 9;

    public AppJackPicAdapter(Context context) {
        this.context = context;
    }

    public AppJackPicAdapter(Context context,int maxAmount) {
        this.context = context;
        this.maxAmount = maxAmount;
    }

    /**
     * Keeps the caller's list object itself, so later adds and removes here change that same list.
     */
    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }
    /**
     * Null or empty input is ignored without a refresh; duplicates are not filtered here, unlike
     * addString.
     */
    public void addList(List<String> paths){
        if (paths != null && !paths.isEmpty()) {
            this.list.addAll(paths);
            notifyDataSetChanged();
        }
    }
    /**
     * Adds the path only if no equal string is already stored, then refreshes.
     */
    public void addString(String imgpath){
        if (!list.contains(imgpath)) {
            list.add(imgpath);
            notifyDataSetChanged();
        }
    }
    public List<String> getList(){
        return list;
    }
    /**
     * A full list shows exactly maxAmount cells; a partial list shows its paths plus one add tile,
     * e.g. 3 of 9 gives 4; an empty or null list shows only the add tile. A list longer than
     * maxAmount matches neither branch and gives 0.
     */
    @Override
    public int getCount() {
        int count = 0;
        if (list != null && !list.isEmpty()) {
            if (list.size() == maxAmount) {
                count = maxAmount;
            }else {
                if (list.size() > 0 && list.size() < maxAmount) {
                    count = list.size() + 1;
                }
            }
        }
        else {
            count = 1;
        }
        return count;
    }

    /**
     * Returns an empty string instead of throwing when position is past the list, which is the add
     * tile's position.
     */
    @Override
    public String getItem(int position) {
        String reData = "";
        try {
            reData = list.get(position);
        }catch (Exception e){

        }
        return reData;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_appjack, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Binding happens only when the requested position equals the parent's current child
        // count; any other call returns the view as it was.
        if (parent.getChildCount() == position) {
            if (list != null && !list.isEmpty()) {
                if (list.size() > 0 && list.size() < maxAmount) {
                    // With room left, the cell just past the last path is the add tile; e.g. 2
                    // paths put it at position 2.
                    if (list.size() == position) {
                        plusPic(holder.sdv_icon);

                    }
                    else {
                        String path = getItem(position);
                        setPic(holder.sdv_icon,path);

                    }
                }
                else {
                    // At capacity there is no add tile, so every position shows a path.
                    String path = getItem(position);
                    setPic(holder.sdv_icon,path);

                }
            }
            else {
                // An empty or null list leaves only the add tile.
                plusPic(holder.sdv_icon);
            }
        }
        return convertView;
    }
    /**
     * Turns a cell into the add tile. Clearing the long-click listener stops a recycled
     * thumbnail's remove action from firing on it.
     */
    private void plusPic(ImageView sdv){
        sdv.setImageResource(R.drawable.ic_communit_pic);
        sdv.setScaleType(ImageView.ScaleType.FIT_XY);
        sdv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ContextUtils.checkWriteExternalPermission(context,
                        Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    ToastUtils.showToast("请您打开存储相关权限");
                }
                else {
                    // The context must be a BaseActivity or this cast throws; hosts other than the
                    // two checked below get no dialog.
                    BaseActivity baseActivity = (BaseActivity) context;
                    if (baseActivity instanceof ApplyTeacherActivity) {
                        ((ApplyTeacherActivity) context).picDialog();
                    }
                    else if (baseActivity instanceof AttentionPostActivity) {
                        ((AttentionPostActivity) context).picDialog();
                    }
                }
            }
        });
        sdv.setOnLongClickListener(null);
    }
    /**
     * Loads the path through GlideUtils, then wires a long press to remove it and a tap to preview
     * it. The path is captured on each bind, so a recycled view acts on its latest path.
     */
    private void setPic(ImageView sdv,final String path){
        GlideUtils.displayLocal(path,sdv);
        sdv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                removeItem(path);
                return true;
            }
        });
        sdv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImagePicker imagePicker = ImagePicker.getInstance();
                // The preview takes its items from getCurrentImageFolderItems after the list is
                // passed to picsBrowsingFolds. It opens at this path's first index in the list.
                imagePicker.picsBrowsingFolds(list);
                Intent intent = new Intent(context, ImagePreviewActivity.class);
                int index = list.indexOf(path);
                intent.putExtra("selected_image_position", index);
                intent.putExtra("extra_image_items", imagePicker.getCurrentImageFolderItems());
                intent.putExtra("browsing", true);
                intent.putExtra("isOrigin", false);
                context.startActivity(intent);
            }
        });
    }
    /**
     * Removes the first equal path; an unknown path causes no refresh.
     */
    public void removeItem(String imgPath){
        if (list.contains(imgPath)) {
            list.remove(imgPath);
            notifyDataSetChanged();
        }
    }

    /**
     * Wraps each stored path in a File in list order, without checking that the file exists.
     */
    public List<File> getFiles() {
        List<File> files = new ArrayList<>();
        for (String mPath : list) {
            File file = new File(mPath);
            files.add(file);
        }
        return files;
    }
    class ViewHolder {
        @Bind(R.id.sdv_icon)
        ImageView sdv_icon;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
