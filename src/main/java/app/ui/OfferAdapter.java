/*
 * Adapts a list of PackageItem objects to list rows that show a name and a drawable looked up by
 * name. Rows reuse recycled views through a holder stored in the view tag, so findViewById runs
 * only when a row is first inflated.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.studio.zm.allsimnetworkpackages.R;

import java.util.ArrayList;
import java.util.List;

public class OfferAdapter extends BaseAdapter {
	public Context context;
	public List<PackageItem> items;
	public ArrayList<PackageItem> allItems;
	public LayoutInflater inflater;

	public OfferAdapter(Context context, List<PackageItem> data) {
		this.context = context;
		this.items = data;
		inflater = LayoutInflater.from(context);
		// A separate copy of the starting items; later changes to items do not alter it.
		this.allItems = new ArrayList<PackageItem>();
		this.allItems.addAll(items);
		
		
		
		

	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// IDs follow position, so an item's ID changes when items before it are added or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		OfferViewHolder holder;
		
		
		if (convertView == null) {
			holder = new OfferViewHolder();
			convertView = inflater.inflate(R.layout.list_items_offer, null);

			holder.title = (TextView) convertView.findViewById(R.id.textView1);
			holder.icon = (ImageView) convertView.findViewById(R.id.imageView);
			convertView.setTag(holder);
		} else {
			holder = (OfferViewHolder) convertView.getTag();

		}

		
		holder.title.setText(items.get(position).name);
		// getIdentifier finds the drawable whose resource name equals imageName within this app's
		// own package.
		holder.icon.setImageResource(context.getResources().getIdentifier(items.get(position).imageName, "drawable",
				context.getPackageName()));

		
		return convertView;
	}

	public class OfferViewHolder {
		public TextView title;
		public ImageView icon;
		
	}
}
