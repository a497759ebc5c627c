/*
 * Draws a share tree from data handed over all at once by setData: the nodes, the node count per
 * level, the deepest level, the widest level and the point to highlight. onMeasure sizes the view
 * from the deepest level and the widest row. onDraw first draws each parent link as a gray line,
 * then the circles and names over them, so the lines stay behind the nodes. A node's x comes from
 * its index among its level's nodes, and its y comes from its level.
 */
package com.obderix.wangwangsocial.ui.story.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import com.garletra.baselib.manager.SkinManager;
import com.obderix.base.utils.SizeUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.ui.story.model.ShareModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Draws the share tree: one row a level, each user a circle with his name under it, joined to the user he
 * got the share from; the node at the centre point (index in level, level) is drawn in the theme colour.
 */
public class ShareView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int row = SizeUtils.dp2px(72);
    private final int column = SizeUtils.dp2px(64);
    private final int radius = SizeUtils.dp2px(16);
    /**
     * Parents are looked up by position in this list, so getParent must be an index into it; a
     * negative value marks a node with no parent line.
     */
    private List<ShareModel> nodes = new ArrayList<>();
    private Map<Integer, Integer> levelMaps;
    private int maxLevel;
    private int maxSize;
    private PointF center = new PointF();

    public ShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(SizeUtils.dp2px(11));
    }

    public void setData(List<ShareModel> nodes, Map<Integer, Integer> levelMaps, int maxLevel, int maxSize, PointF center) {
        this.nodes = nodes;
        this.levelMaps = levelMaps;
        this.maxLevel = maxLevel;
        this.maxSize = maxSize;
        this.center = center;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = Math.max(getSuggestedMinimumWidth(), maxSize * column);
        // One row per level, from 0 to maxLevel, so maxLevel 2 gives three 72dp rows. With no
        // nodes the height is 0.
        int height = nodes.isEmpty() ? 0 : (maxLevel + 1) * row;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float x(ShareModel node) {
        // Spreads a level's nodes evenly across the width: with 3 nodes on a level in a 300px
        // view, index 1 sits at 300*1.5/3 = 150.
        return getWidth() * (node.getIndex() + 0.5f) / levelMaps.get(node.getLevel());
    }

    private float y(ShareModel node) {
        // The circle's centre sits radius plus 8dp below the top of its row.
        return row * node.getLevel() + radius + SizeUtils.dp2px(8);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int theme = SkinManager.getInstance().getColor(R.color.theme_color);
        int gray = getResources().getColor(R.color.font_color_gray);
        paint.setColor(gray);
        for (ShareModel node : nodes) {
            if (node.getParent() >= 0) {
                ShareModel parent = nodes.get(node.getParent());
                canvas.drawLine(x(parent), y(parent), x(node), y(node), paint);
            }
        }
        for (ShareModel node : nodes) {
            // center carries the index in x and the level in y, and the fractions are dropped
            // before comparing.
            boolean centre = node.getIndex() == (int) center.x && node.getLevel() == (int) center.y;
            paint.setColor(centre ? theme : gray);
            canvas.drawCircle(x(node), y(node), radius, paint);
            // A node without a nickname shows its user id instead.
            String name = node.getNickname() == null ? String.valueOf(node.getUserId()) : node.getNickname();
            canvas.drawText(name, x(node), y(node) + radius + paint.getTextSize() + SizeUtils.dp2px(2), paint);
        }
    }
}
