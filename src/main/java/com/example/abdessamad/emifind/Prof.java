/*
 * Holds one teacher's record: an id, a department id, three more int values, French and Arabic
 * names, an image name, an email and a code. Some getters reshape values on the way out. getNom
 * and getPrenom capitalize, getNomEtPrenom lowercases both parts and getImg lowercases the image
 * name. The Arabic getters return the stored text unchanged.
 */
package com.example.abdessamad.emifind;

public class Prof {
    private int id,id_dept,dest,chem,dest_chem;
    private String nom, nom_ar , prenom, prenom_ar,code_prof,email,img;

    public Prof(){

    }
    public Prof(int id,int id_dept,String nom,String nom_ar,String prenom,String prenom_ar,String img,String email,String code_prof,int dest,int chem,int dest_chem){
        this.img=img;
        this.id=id;
        this.id_dept=id_dept;
        this.dest=dest;
        this.nom=nom;
        this.nom_ar=nom_ar;
        this.prenom=prenom;
        this.prenom_ar=prenom_ar;
        this.code_prof=code_prof;
        this.email=email;
        this.chem=chem;
        this.dest_chem=dest_chem;


    }
    /**
     * Leaves id at its default of 0; setId can set it afterwards.
     */
    public Prof(int id_dept,String nom,String nom_ar,String prenom,String prenom_ar,String img,String email,String code_prof,int dest,int chem,int dest_chem){
        this.img=img;
        this.id_dept=id_dept;
        this.dest=dest;
        this.nom=nom;
        this.nom_ar=nom_ar;
        this.prenom=prenom;
        this.prenom_ar=prenom_ar;
        this.code_prof=code_prof;
        this.email=email;
        this.chem=chem;
        this.dest_chem=dest_chem;


    }

    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public int getId_dept() {
        return id_dept;
    }
    public void setId_dept(int id_dept) {
        this.id_dept = id_dept;
    }
    public int getDest() {
        return dest;
    }
    public void setDest(int dest) {
        this.dest = dest;
    }
    public String getNom() {
        // Lowercases the whole name, then replaces its first character with the uppercased first
        // character of the stored value. For example "DUPONT" becomes "dupont" and then "Dupont".
        // nom must be non-null and non-empty for charAt(0) to work.
        return nom.toLowerCase().replaceFirst(".",(nom.charAt(0)+"").toUpperCase());
    }
    public String getNomEtPrenom() {
        // Unlike getNom and getPrenom, both parts stay fully lowercase here.
        return (nom.toLowerCase()+" "+prenom.toLowerCase());
    }

    public String getNomEtPrenom_ar() {
        return (nom_ar+" "+prenom_ar);
    }

    public void setNom(String nom) {
        this.nom = nom;
    }
    public String getNom_ar() {
        return nom_ar;
    }
    public void setNom_ar(String nom_ar) {
        this.nom_ar = nom_ar;
    }
    public String getPrenom() {
        return prenom.toLowerCase().replaceFirst(".",(prenom.charAt(0)+"").toUpperCase());
    }
    public void setPrenom(String prenom) {
        this.prenom = prenom;
    }
    public String getPrenom_ar() {
        return prenom_ar;
    }
    public void setPrenom_ar(String prenom_ar) {
        this.prenom_ar = prenom_ar;
    }
    public String getcode_prof() {
        return code_prof;
    }
    public void setcode_prof(String code_prof) {
        this.code_prof = code_prof;
    }
    public String getEmail() {
        return email;
    }
    public void setEmail(String email) {
        this.email = email;
    }
    public String getImg() {
        // Lowercased because Android resource names are lowercase, and Professeur passes this
        // value to getIdentifier.
        return img.toLowerCase();
    }
    public void setImg(String img) {
        this.img = img;
    }

    public int getChem() {
        return chem;
    }

    public void setChem(int chem) {
        this.chem = chem;
    }

    public int getDest_chem() {
        return dest_chem;
    }

    public void setDest_chem(int dest_chem) {
        this.dest_chem = dest_chem;
    }

    /**
     * Reads the same field as getcode_prof, just as setCode_prof writes the same field as
     * setcode_prof.
     */
    public String getCode_prof() {
        return code_prof;
    }

    public void setCode_prof(String code_prof) {
        this.code_prof = code_prof;
    }
}
