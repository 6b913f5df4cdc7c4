package com.lzy.imagepicker;

import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker's settings, shared by the screens that open it, and the pictures being browsed.
 */
public class ImagePicker {

    /** Result extra of ImageGridActivity: the picked pictures, an ArrayList of ImageItem. */
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    public static final int RESULT_CODE_ITEMS = 1004;
    /** Extras of ImagePreviewActivity. */
    public static final String EXTRA_SELECTED_IMAGE_POSITION = "selected_image_position";
    public static final String EXTRA_IMAGE_ITEMS = "extra_image_items";

    private static final ImagePicker INSTANCE = new ImagePicker();

    private boolean multiMode = true;
    private boolean showCamera;
    private int selectLimit = 9;
    private boolean crop;
    private ArrayList<ImageItem> currentImageFolderItems = new ArrayList<>();

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    /** Stored only: the grid offers no camera cell. */
    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    /** Stored only: picked pictures are returned uncropped. */
    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    /**
     * Makes the given file paths the pictures to browse (see getCurrentImageFolderItems).
     */
    public void picsBrowsingFolds(List<String> paths) {
        currentImageFolderItems = new ArrayList<>();
        for (String path : paths) {
            ImageItem item = new ImageItem();
            item.path = path;
            currentImageFolderItems.add(item);
        }
    }

    public ArrayList<ImageItem> getCurrentImageFolderItems() {
        return currentImageFolderItems;
    }
}
