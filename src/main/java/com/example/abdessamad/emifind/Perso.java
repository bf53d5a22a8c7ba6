/*
 * Holds one staff member: French and Arabic name parts, function, email, code, image name and the
 * ints id and dest. getNom, getPrenom and getImg reformat the stored text on each call, while the
 * fields keep what was set. The info screen shows getEmail. Under an Arabic locale it uses
 * getNomEtPrenom_ar and getFct_ar, otherwise getNom, getPrenom and getFct. It resolves getImg as a
 * drawable name.
 */
package com.example.abdessamad.emifind;

public class Perso {
    private String nom, prenom, nom_ar, prenom_ar, email, code_perso, img, fct, fct_ar;
    private int id, dest;

    public Perso(){

    }

    /**
     * The parameters interleave French and Arabic parts (nom, nom_ar, prenom, prenom_ar) and put
     * fct and fct_ar before email, so keep callers in this order.
     */
    public Perso(int id, String nom, String nom_ar, String prenom, String prenom_ar, String fct, String fct_ar, String email, String code_perso, String img, int dest) {
        this.id = id;
        this.dest = dest;
        this.nom = nom;
        this.nom_ar = nom_ar;
        this.prenom = prenom;
        this.prenom_ar = prenom_ar;
        this.email = email;
        this.code_perso = code_perso;
        this.img = img;
        this.fct = fct;
        this.fct_ar = fct_ar;
    }
    public Perso(String nom, String nom_ar, String prenom, String prenom_ar, String fct, String fct_ar, String email, String code_perso, String img, int dest) {
        this.dest = dest;
        this.nom = nom;
        this.nom_ar = nom_ar;
        this.prenom = prenom;
        this.prenom_ar = prenom_ar;
        this.email = email;
        this.code_perso = code_perso;
        this.img = img;
        this.fct = fct;
        this.fct_ar = fct_ar;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDest() {
        return dest;
    }

    public void setDest(int dest) {
        this.dest = dest;
    }

    public String getNom(){
        // Lowercases the name, then replaceFirst with the regex "." swaps the first character for
        // the original first character in upper case: "DUPONT" gives "dupont", then "Dupont". A
        // null or empty nom throws.
        return (nom.toLowerCase()).replaceFirst(".",(nom.charAt(0) + "").toUpperCase());    }


    public void setNom(String nom){
        this.nom = nom;
    }
    /**
     * Joins the raw stored values with no case change, unlike getNom and getPrenom.
     */
    public String getNomEtPrenom(){
        return (nom +" "+prenom);
    }
    public String getNomEtPrenom_ar(){
        return (nom_ar +" "+prenom_ar);
    }

    public String getNom_ar(){
        return this.nom_ar;
    }

    public void setNom_ar(String nom_ar){
        this.nom_ar = nom_ar;
    }

    public String getPrenom(){
        // Same capitalisation as getNom: "jEAN" gives "Jean".
        return (prenom.toLowerCase()).replaceFirst(".",(prenom.charAt(0) + "").toUpperCase());
    }


    public void setPrenom(String prenom){
        this.prenom = prenom;
    }

    public String getPrenom_ar(){
        return this.prenom_ar;
    }

    public void setPrenom_ar(String prenom_ar){
        this.prenom_ar = prenom_ar;
    }

    public String getEmail(){
        return this.email;
    }

    public void setEmail(String email){
        this.email = email;
    }

    public String getcode_perso(){
        return this.code_perso;
    }

    public void setcode_perso(String code_perso){
        this.code_perso = code_perso;
    }

    public String getImg() {
        // Android resource names are lowercase, so the drawable lookup by this name matches.
        return img.toLowerCase();
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getFct(){
        return this.fct;
    }

    public void setFct(String fct){
        this.fct = fct;
    }

    public String getFct_ar(){
        return this.fct_ar;
    }

    public void setFct_ar(String fct_ar){
        this.fct_ar = fct_ar;
    }

}
