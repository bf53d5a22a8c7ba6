/*
 * Holds one department record: names in two languages, a code, an image name and two counts, each
 * with a getter and a setter. Affichelieu reads the code and the counts to build the names of
 * route images.
 */
package com.example.abdessamad.emifind;

public class Dept {

    int id;
    /**
     * The number of images named by code_dept plus a step number; with code "gi" and a value of 3,
     * these are gi1, gi2 and gi3.
     */
    int dest ;
    String nom ;
    String nom_ar;
    String code_dept;
    String img;

    /**
     * The number of shared start images (a1, a2, ...) that a professor's route through this
     * department begins with.
     */
    int depart;


    public Dept() {
    }

    public Dept(int id, String nom, String nom_ar, String code_dept, String img,int dest,int depart) {

        this.id = id;
        this.dest = dest;
        this.nom = nom;
        this.nom_ar = nom_ar;
        this.code_dept = code_dept;
        this.img=img;
        this.depart=depart;
    }

    /**
     * This constructor leaves id at 0; the id can be assigned later, for example with setId.
     */
    public Dept(String nom, String nom_ar, String code_dept,String img,int dest,int depart) {

        this.dest = dest;
        this.nom = nom;
        this.nom_ar = nom_ar;
        this.code_dept = code_dept;
        this.img=img;
        this.depart=depart;
    }

    public String getImg() {
        return img;
    }
    public void setImg(String img) {
        this.img = img;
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

    public String getNom() {
        return nom;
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

    public String getCode_dept() {
        return code_dept;
    }

    public void setCode_dept(String code_dept) {
        this.code_dept = code_dept;
    }

    public int getDepart() {
        return depart;
    }

    public void setDepart(int depart) {
        this.depart = depart;
    }
}
