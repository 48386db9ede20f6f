/*
 * Adapts PackageItem objects to package rows that show name, validity, price and up to four
 * optional allowance lines. The caller's list becomes items, and allItems keeps a copy of its
 * starting contents. filter rebuilds items from that copy, so it changes the caller's list in
 * place. Rows reuse views through a holder kept in the view tag.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.studio.zm.allsimnetworkpackages.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PackageAdapter extends BaseAdapter {
	public Context context;
	public List<PackageItem> items;
	public ArrayList<PackageItem> allItems;
	public LayoutInflater inflater;

	public PackageAdapter(Context context, List<PackageItem> data) {
		this.context = context;
		this.items = data;
		inflater = LayoutInflater.from(context);
		this.allItems = new ArrayList<PackageItem>();
		// Snapshot that filter searches as the full set; it does not follow later changes to the
		// caller's list.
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PackageViewHolder holder;
		
		
		// Only a freshly inflated row looks up its child views; a recycled row gets them back from
		// its tag.
		if (convertView == null) {
			holder = new PackageViewHolder();
			convertView = inflater.inflate(R.layout.list_items_pkg, null);

			holder.name = (TextView) convertView.findViewById(R.id.textView1);
			holder.subtitle = (TextView) convertView
					.findViewById(R.id.textView2);
			holder.price = (TextView) convertView.findViewById(R.id.textView3);
			holder.onNetText = (TextView) convertView
					.findViewById(R.id.textView4);
			holder.offNetText = (TextView) convertView
					.findViewById(R.id.textView5);
			holder.smsText = (TextView) convertView.findViewById(R.id.textView6);
			holder.mbsText = (TextView) convertView.findViewById(R.id.textView7);
			holder.icon = (ImageView) convertView.findViewById(R.id.imageView);
			holder.onNetLayout = (LinearLayout) convertView.findViewById(R.id.onNetLayout);
			holder.offNetLayout = (LinearLayout) convertView.findViewById(R.id.offNetLayout);
			holder.smsLayout = (LinearLayout) convertView.findViewById(R.id.smsLayout);
			holder.mbsLayout = (LinearLayout) convertView.findViewById(R.id.mbsLayout);
			convertView.setTag(holder);
		} else {
			holder = (PackageViewHolder) convertView.getTag();

		}

		
		holder.name.setText(items.get(position).name);
		holder.subtitle.setText(items.get(position).validity);
		holder.price.setText(items.get(position).price);
		// Each optional field shows its layout when non-null and hides it otherwise. Both branches
		// are needed because a recycled row may still carry the previous item's visibility.
		if(items.get(position).onNet!=null){
			holder.onNetText.setText(items.get(position).onNet);
			holder.onNetLayout.setVisibility(View.VISIBLE);
		} else
		{
			holder.onNetLayout.setVisibility(View.GONE);
		}
		if(items.get(position).offNet!=null){
		holder.offNetText.setText(items.get(position).offNet);
		holder.offNetLayout.setVisibility(View.VISIBLE);
		} else
		{
			holder.offNetLayout.setVisibility(View.GONE);
		}
		if(items.get(position).sms!=null){
		holder.smsText.setText(items.get(position).sms);
		holder.smsLayout.setVisibility(View.VISIBLE);
		} else
		{
			holder.smsLayout.setVisibility(View.GONE);
		}
		if(items.get(position).mbs!=null){
		holder.mbsText.setText(items.get(position).mbs);	
		holder.mbsLayout.setVisibility(View.VISIBLE);
		} else
		{
			holder.mbsLayout.setVisibility(View.GONE);
		}
		notifyDataSetChanged();
		// The icon is resolved by name among this app's drawables, as in OfferAdapter.
		holder.icon.setImageResource(context.getResources().getIdentifier(items.get(position).imageName, "drawable",
				context.getPackageName()));

		
		return convertView;
	}

	public void filter(String charText) {
		// The query and each name are lowercased with the default locale, so matching ignores
		// case: the query "Day" becomes "day" and matches the name "Weekly Day Pack".
		charText = charText.toLowerCase(Locale.getDefault());
		items.clear();
		// An empty query puts back every stored item. Otherwise only names that contain the query
		// as a substring are kept, in allItems order.
		if (charText.length() == 0) {
			items.addAll(allItems);
		} else {
			for (PackageItem wp : allItems) {
				if (wp.name.toLowerCase(Locale.getDefault()).contains(
						charText)) {
					items.add(wp);
				}
			}
		}
		// Notifies the data set that the data has changed
		notifyDataSetChanged();
	}

	public class PackageViewHolder {
		public TextView name, subtitle, price, onNetText, offNetText, smsText, mbsText;
		public ImageView icon;
		public LinearLayout onNetLayout, offNetLayout, smsLayout, mbsLayout;
	}
}
