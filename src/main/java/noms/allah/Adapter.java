/*
 * Binds a list of Classe entries to rows of the listlayout view, showing each entry's image, its
 * name and a 25-character preview of its description in one of three languages. The language code
 * is the device locale's language (English unless Arabic or French) or one passed in, can be
 * changed with setLanguesDef, and is checked on every getView call. Rows are recycled through
 * ViewHolder tags, so child views are looked up once per inflated row.
 */
package noms.allah;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

//On définit un Adapteur personalisé
public class Adapter extends BaseAdapter {

	private LayoutInflater	myInflater;
	private ArrayList<Classe> classes;
	Context context;
	String languesDef;
	
	public Adapter(Context context, ArrayList<Classe> classe){
		this.context = context;
		myInflater = LayoutInflater.from(context);
		classes = classe;
		// Locale.getLanguage gives a lowercase code such as "fr"; any code other than ar or fr
		// shows the list in English.
		languesDef = Locale.getDefault().getLanguage();
		if (!languesDef.equals("ar") && !languesDef.equals("fr"))
			languesDef = "en";
	}
	public Adapter(Context context, ArrayList<Classe> classe, String language){
		this.context = context;
		myInflater = LayoutInflater.from(context);
		classes = classe;
		languesDef = language;
	}
 
	@Override
	public int getCount() {
		return classes.size();
	}
 
	@Override
	public Object getItem(int position) {
		return classes.get(position);
	}
 
	@Override
	public long getItemId(int position) {
		return position;
	}
 
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		 
		// A ViewHolder keeps references to children views to avoid unneccessary calls                                   
        // to findViewById() on each row.                               
        ViewHolder holder;
		
		// When convertView is not null, we can reuse it directly, there is no need                                     
        // to re-inflate it.  
		if (convertView == null) {
			convertView = myInflater.inflate(R.layout.listlayout, null);		
			holder = new ViewHolder();
		
			holder.text1=(TextView)convertView.findViewById(R.id.txt1);
			holder.text4=(TextView)convertView.findViewById(R.id.txt4);
			holder.img=(ImageView)convertView.findViewById(R.id.image);
			 // bind the view to the holder                                      
            convertView.setTag(holder);
		} else {
			 // get the holder back...quick!                                     
			holder = (ViewHolder) convertView.getTag();
			
		}
		// The img value must name a resource that getImageDrawable can resolve, else that call
		// throws and the row is not built.
		holder.img.setImageDrawable(getImageDrawable(classes.get(position).img));

		if(getLanguesDef().equals("ar")){
				holder.text1.setText(classes.get(position).nameAr);
				try {
					// A description shorter than 25 characters makes substring throw, and the
					// catch shows it whole; a 40-character description shows its first 25
					// characters followed by four dots.
					String s = classes.get(position).descAr.substring(0, 25);
					s += "....";
					holder.text4.setText(s);
				} catch (Exception e) {
					e.printStackTrace();
					holder.text4.setText(classes.get(position).descAr);
				}
			}
		else if(getLanguesDef().equals("fr")){
			holder.text1.setText(classes.get(position).nameFr);
			try {
				String s = classes.get(position).descFr.substring(0, 25);
				s += "....";
				holder.text4.setText(s);
			} catch (Exception e) {
				e.printStackTrace();
				holder.text4.setText(classes.get(position).descFr);
			}
		}
		else if(getLanguesDef().equals("en")){
				holder.text1.setText(classes.get(position).nameEn);
				try {
					String s = classes.get(position).descEn.substring(0, 25);
					s += "....";
					holder.text4.setText(s);
				} catch (Exception e) {
					e.printStackTrace();
					holder.text4.setText(classes.get(position).descEn);
				}
			}
		
		return convertView;
	}
 
	 public static class ViewHolder { 
		 	TextView	text1 ;
	        TextView	text4 ;
	        ImageView	img;    
	    }
	 
	/**
	 * Resolves pathImage with no default type and the app's own package, so the name must carry
	 * its type, as in "drawable/name"; an unknown name gives id 0, and getDrawable then throws
	 * Resources.NotFoundException.
	 */
	private Drawable getImageDrawable(String pathImage){
	     Drawable imageDrawable;
	     //récupérer l'id
	     int ImageResource = context.getResources().getIdentifier(pathImage, null, context.getPackageName());
	     //charger la Drawable
	     imageDrawable=context.getResources().getDrawable(ImageResource);
	     return imageDrawable;
	 }
	 public String getLanguesDef() {
		return languesDef;
	}
		/**
		 * Only stores the code; the list shows the new language only after it is redrawn or the
		 * adapter is set again.
		 */
		public void setLanguesDef(String languesDef) {
			this.languesDef = languesDef;
	}
}
