/*
 * Offers two choices, camera or album, and on a tap builds an Album request from the configured
 * request code and single-select flag. It then starts the camera with the camera crop flag, or the
 * album with the album crop flag. The setters return this for chaining, and the fields are read
 * only when an item is tapped, so settings changed before that tap still apply. The Album handle
 * returned by the start call is kept so the host can read it later through getAlbum.
 */
package com.obderix.wangwangsocial.widget.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;

import com.bramerel.album.Album;

/**
 * Asks whether to take a photo or pick one from the album, and starts that with the album library; the
 * screen hands its results to {@link #getAlbum()}.
 */
public class PhotoPickDialog extends DialogFragment {

    private boolean cameraCanCrop;
    private boolean albumCanCrop;
    /**
     * Defaults to single selection; the crop flags default to false and the request code to 0.
     */
    private boolean singleChose = true;
    private int requestCode;
    private Album album;

    public static PhotoPickDialog newInstance() {
        return new PhotoPickDialog();
    }

    public PhotoPickDialog setCameraCanCrop(boolean cameraCanCrop) {
        this.cameraCanCrop = cameraCanCrop;
        return this;
    }

    public PhotoPickDialog setAlbumCanCrop(boolean albumCanCrop) {
        this.albumCanCrop = albumCanCrop;
        return this;
    }

    public PhotoPickDialog setSingleChose(boolean singleChose) {
        this.singleChose = singleChose;
        return this;
    }

    public PhotoPickDialog setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /**
     * The album run started from this dialog (null before one started).
     */
    public Album getAlbum() {
        return album;
    }

    public void show(FragmentManager manager) {
        // Uses the class name as the fragment tag.
        show(manager, PhotoPickDialog.class.getName());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setItems(new String[] {"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Album.Builder builder = new Album.Builder(getActivity())
                                .setRequestCode(requestCode)
                                .isSingleSelect(singleChose);
                        // Index 0 is the first entry (camera); any other index goes to the album.
                        if (which == 0) {
                            album = builder.isCrop(cameraCanCrop).startCamera();
                        } else {
                            album = builder.isCrop(albumCanCrop).start();
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }
}
