/*
 * One name of the list: its Id, its name and description in Arabic, French and English, its image
 * as "drawable/<name>" and an optional reference, as Main.initialise reads them from names.xml.
 */
package noms.allah;

public class Classe {

	int	Id;
	String	nameAr, nameFr, nameEn;
	String	descAr, descFr, descEn;
	String	img, ref;

	public Classe(int Id, String nameAr, String nameFr, String nameEn, String descAr, String descFr, String descEn, String img, String ref) {
		this.Id = Id;
		this.nameAr = nameAr;
		this.nameFr = nameFr;
		this.nameEn = nameEn;
		this.descAr = descAr;
		this.descFr = descFr;
		this.descEn = descEn;
		this.img = img;
		this.ref = ref;
	}
}
