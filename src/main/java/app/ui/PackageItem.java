/*
 * Plain holder for one row's display data. The two-argument constructor fills only name and
 * imageName, which is all OfferAdapter reads. Fields left null make PackageAdapter hide the
 * matching allowance line.
 */
package app.ui;

public class PackageItem {
	public int id;
	public String name;
	public String imageName;
	public String price;
	public String onNet;
	public String offNet;
	public String mbs;
	public String sms;
	public String validity;

	public PackageItem() {
	}

	public PackageItem(String name, String imageName) {
		this.name=name;
		this.imageName=imageName;
		
	}

	public PackageItem(int id, String name, String price,
			String validity, String imageName, String onNet, String offNet,String sms, String mbs) {
		this.id=id;
		this.name = name;
		this.price=price;
		this.validity=validity;
		this.imageName = imageName;
		this.onNet=onNet;
		this.offNet=offNet;
		this.sms=sms;
		this.mbs=mbs;
		
		
	}

	
}
