/*
 * Holds a place's name, its description and an int image value, set through the constructor or the
 * setters with no checks.
 */
package com.example.abdessamad.emifind;

public class Place {
    private String nom_lieu;
    private String description;
    /**
     * Stored as an int, unlike Prof, which keeps its image as a String name.
     */
    private int img;

    public Place(){

    }
    public Place(String nom_lieu,String description,int img){
        this.nom_lieu = nom_lieu;
        this.description = description;
        this.img = img;
    }

    public String getNom_lieu() {
        return nom_lieu;
    }

    public void setNom_lieu(String nom_lieu) {
        this.nom_lieu = nom_lieu;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }
}
