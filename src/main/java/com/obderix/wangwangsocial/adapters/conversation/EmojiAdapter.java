/*
 * Shows emoji icons from the given EmotionIcon list, reusing a recycled view when one is offered
 * and setting only its image.
 */
package com.obderix.wangwangsocial.adapters.conversation;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.EmotionIcon;

import java.util.List;

public class EmojiAdapter extends ArrayAdapter<EmotionIcon> {

    public EmojiAdapter(@NonNull Context context, @NonNull List<EmotionIcon> objects) {
        super(context, R.layout.item_emoji, objects);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if(convertView == null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emoji,null);
        }
        ImageView imageView = convertView.findViewById(R.id.ie_emoji);
        EmotionIcon icon = getItem(position);
        // An icon named "delete" always shows the fixed delete drawable and ignores its own
        // resource id, so getName must be non-null for every icon.
        if (icon.getName().equals("delete")) {
            imageView.setImageResource(R.drawable.ic_emoji_delete);
        } else {
            imageView.setImageResource(icon.getResId());
        }
        return convertView;
    }
}
