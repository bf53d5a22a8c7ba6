/*
 * Holds one place as plain fields with getters and setters: a French name, an Arabic name, an
 * image name that the list screen resolves as a drawable, a code string and the ints id, depart
 * and dest. Nothing here checks or converts any value.
 */
package com.example.abdessamad.emifind;

public class Lieu {
    private String nom, nom_ar, img, code_lieu;
    private int id, depart, dest;

    /**
     * Leaves every String null and every int 0 until the setters fill them.
     */
    public Lieu(){

    }

    public Lieu(int id, String nom, String nom_ar, String img, int depart, String code_lieu, int dest) {
        this.id = id;
        this.nom = nom;
        this.nom_ar = nom_ar;
        this.img = img;
        this.depart = depart;
        this.code_lieu = code_lieu;
        this.dest = dest;

    }

    /**
     * Without an id argument, id keeps its default 0, and the list screen sends getId() as the
     * "id" extra when a row is clicked.
     */
    public Lieu(String nom, String nom_ar, String img, int depart, String code_lieu, int dest) {
        this.nom = nom;
        this.nom_ar = nom_ar;
        this.img = img;
        this.depart = depart;
        this.code_lieu = code_lieu;
        this.dest = dest;

    }

    public String getnom(){
        return this.nom;
    }

    public void setnom(String nom){
        this.nom = nom;
    }

    public String getnom_ar(){
        return this.nom_ar;
    }

    public void setnom_ar(String nom_ar){
        this.nom_ar = nom_ar;
    }

    public String getCode_lieu(){
        return this.code_lieu;
    }

    public void setCode_lieu(String code_lieu){
        this.code_lieu = code_lieu;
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

    public int getDepart() {
        return depart;
    }

    public void setDepart(int depart) {
        this.depart = depart;
    }

    public int getDest() {
        return dest;
    }

    public void setDest(int dest) {
        this.dest = dest;
    }
}
