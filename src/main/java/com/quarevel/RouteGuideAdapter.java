/*
 * Feeds an ExpandableListView with a navigation route guide: each AMapNaviRouteGuideGroup is a
 * group row and its segments are the child rows. Both view methods recycle convertView and cache
 * its subviews in a holder stored as the view's tag, then fill them from the group or segment at
 * the given positions. Group and segment icon types map to drawables through resolveStepIcon,
 * which hands negative types to resolveGroupIcon. Row ids are plain positions, and any error while
 * binding a row is printed and swallowed so the list keeps drawing.
 */
package com.quarevel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.navi.model.AMapNaviRouteGuideGroup;
import com.amap.api.navi.model.AMapNaviRouteGuideSegment;

import java.util.List;

public final class RouteGuideAdapter extends BaseExpandableListAdapter {
  private List<AMapNaviRouteGuideGroup> groups;

  /**
   * Sixteen entries indexed by icon types 0 to 15; indices 0 and 1 hold the same resource.
   */
  private int[] iconIds = { R.animator.e, R.animator.e, R.animator.l, R.animator.m, R.animator.n, R.animator.o, R.animator.p, R.animator.q, R.animator.r, R.animator.s, R.animator.g, R.animator.h, R.animator.i, R.animator.j, R.animator.k, R.animator.s };

  private Context context;

  public RouteGuideAdapter(Context context, List<AMapNaviRouteGuideGroup> list) {
    this.context = context;
    this.groups = list;
  }

  private int resolveStepIcon(int stepIconType) {
    int imageID;
    try {
      // Types above 15 use entry 9, negative types go to resolveGroupIcon, and 0 to 15 index the
      // array directly; for example 20 gives iconIds[9], -1 gives resolveGroupIcon(-1) and 3 gives
      // iconIds[3].
      imageID = stepIconType > 15 ? iconIds[9] : stepIconType < 0 ? resolveGroupIcon(stepIconType) : iconIds[stepIconType];
    } catch (Exception e) {
      e.printStackTrace();
      // Any failure falls back to the same resource held at iconIds[0].
      imageID = R.animator.e;
    }
    return imageID;
  }

  public Object getChild(int groupPosition, int childPosition) {
    return groups.get(groupPosition).getSegments().get(childPosition);
  }

  public long getChildId(int groupPosition, int childPosition) {
    // Ids are plain positions, consistent with hasStableIds returning false.
    return childPosition;
  }

  public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
      View convertView, ViewGroup parent) {
    try {
      ChildViewHolder holder;
      // Inflate and look up subviews only for a new row; a recycled row reuses the holder saved in
      // its tag.
      if (convertView == null) {
        convertView = AppContextHolder.inflate(context, com.amap.api.navi.R.layout.amap_navi_lbs_naviguide_item_child, null);
        holder = new ChildViewHolder();
        holder.icon = (ImageView) convertView.findViewById(com.amap.api.navi.R.id.navi_sdk_iv_childIcon);
        holder.detail = (TextView) convertView.findViewById(com.amap.api.navi.R.id.navi_sdk_tv_childDetail);
        holder.line = convertView.findViewById(com.amap.api.navi.R.id.navi_sdk_line);
        convertView.setTag(holder);
      } else {
        holder = (ChildViewHolder) convertView.getTag();
      }

      AMapNaviRouteGuideSegment segment = groups.get(groupPosition).getSegments()
          .get(childPosition);
      if (segment != null) {
        int iconType = segment.getStepIconType();
        holder.icon.setBackgroundResource(resolveStepIcon(iconType));
        holder.detail.setText(segment.getDescription());
      }
      int visibility = View.GONE;
      // The separator line shows only under the last child of a group.
      if (isLastChild) {
        visibility = View.VISIBLE;
      }
      holder.line.setVisibility(visibility);
    } catch (Throwable e) {
      e.printStackTrace();
    }
    return convertView;
  }

  public int getChildrenCount(int groupPosition) {
    return groups.get(groupPosition).getSegments().size();
  }

  public Object getGroup(int groupPosition) {
    return groups.get(groupPosition);
  }

  public int getGroupCount() {
    return groups.size();
  }

  public long getGroupId(int groupPosition) {
    return groupPosition;
  }

  public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
      ViewGroup parent) {
   
    try {
      GroupViewHolder holder;
      if (convertView == null) {
        convertView = AppContextHolder.inflate(context, com.amap.api.navi.R.layout.amap_navi_lbs_naviguide_item_group, null);
        holder = new GroupViewHolder();
        holder.icon = (ImageView) convertView.findViewById(com.amap.api.navi.R.id.navi_sdk_iv_groupIcon);
        holder.before = (TextView) convertView.findViewById(com.amap.api.navi.R.id.navi_sdk_tv_before);
        holder.groupName = (TextView) convertView.findViewById(com.amap.api.navi.R.id.navi_sdk_tv_groupName);
        holder.after = (TextView) convertView.findViewById(com.amap.api.navi.R.id.navi_sdk_tv_after);
        holder.groupDetail = (TextView) convertView.findViewById(com.amap.api.navi.R.id.navi_sdk_tv_groupDetail);
        holder.action = (ImageView) convertView.findViewById(com.amap.api.navi.R.id.navi_sdk_iv_action);
        holder.line = convertView.findViewById(com.amap.api.navi.R.id.navi_sdk_line);
        convertView.setTag(holder);
      } else {
        holder = (GroupViewHolder) convertView.getTag();
      }

      AMapNaviRouteGuideGroup group = groups.get(groupPosition);

      if (group != null) {
        int groupIconType = group.getGroupIconType();
        holder.icon.setBackgroundResource(resolveStepIcon(groupIconType));
        holder.groupName.setText(group.getGroupName());
        // Icon types -1 and -2 get the text-only layout, with detail and arrow hidden and the
        // before-text shown; -1 also shows the after-text, while -2 hides it.
        if (groupIconType == -1 || groupIconType == -2) {
          holder.groupDetail.setVisibility(View.GONE);
          holder.action.setVisibility(View.GONE);
          holder.before.setVisibility(View.VISIBLE);
          if (groupIconType == -1) {
            holder.before.setText(context.getResources().getString(R.drawable.a72));
            holder.after.setVisibility(View.VISIBLE);
            holder.after.setText(context.getResources().getString(R.drawable.a76));
          } else {
            holder.after.setVisibility(View.GONE);
            holder.before.setText(context.getResources().getString(R.drawable.a77));
          }
        } else {
          // Other groups get a detail line: the group length passed through ĥ, then a space, then
          // the traffic light count when it is above zero.
          StringBuilder sbd = new StringBuilder();

          holder.before.setVisibility(View.GONE);
          holder.after.setVisibility(View.GONE);
          holder.groupDetail.setVisibility(View.VISIBLE);
          sbd.append(com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.ĥ(group.getGroupLen()));
          sbd.append(" ");

          if (group.getTrafficLightsCount() > 0) {
            sbd.append("");
            sbd.append(group.getTrafficLightsCount());
            sbd.append("");

          }

          holder.groupDetail.setText(sbd.toString());
          holder.action.setVisibility(View.VISIBLE);

          // Expanded groups show the up arrow and hide the line; collapsed groups show the down
          // arrow and the line.
          if (isExpanded) {
            holder.action.setBackgroundResource(com.amap.api.navi.R.drawable.amap_navi_up);
            holder.line.setVisibility(View.GONE);
          } else {
            holder.action.setBackgroundResource(com.amap.api.navi.R.drawable.amap_navi_down);
            holder.line.setVisibility(View.VISIBLE);
          }

        }
      }
    } catch (Throwable e) {
      e.printStackTrace();
    }
    
    return convertView;
  }

  /**
   * Maps -1 and -2 to their own resources; any other value gets the same resource held at
   * iconIds[0].
   */
  private static int resolveGroupIcon(int groupIconType) {
    if (groupIconType == -1) {
      return R.animator.u;
    }
    if (groupIconType == -2) {
      return R.animator.t;
    }
    return R.animator.e;
  }

  public boolean hasStableIds() {
    return false;
  }

  public boolean isChildSelectable(int groupPosition, int childPosition) {
    return false;
  }

  /**
   * Caches a group row's subviews so a recycled row skips findViewById.
   */
  final static class GroupViewHolder {
    ImageView icon;
    TextView before;
    TextView after;
    TextView groupName;
    TextView groupDetail;
    ImageView action;
    View line;
  }

  /**
   * Does the same caching for child rows: icon, description text and separator line.
   */
  final static class ChildViewHolder {
    ImageView icon;
    TextView detail;
    View line;
  }
}
