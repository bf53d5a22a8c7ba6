/*
 * One merged search result with an id, French and Arabic names, a nature tag and a drawable name,
 * used by the results screen for display and click routing.
 */
package com.example.abdessamad.emifind;

public class ResRech {
    private int id;
    private String nom,nom_ar,img,nat;

    /**
     * The tag nat comes before img in the argument order, and the callers in Recherche pass the
     * tag fourth and the image name fifth.
     */
    public ResRech(int id, String nom, String nom_ar,String nat,String img) {
        this.id = id;
        this.nom = nom;
        this.nom_ar = nom_ar;
        this.nat = nat;
        this.img = img;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getNat() {
        return nat;
    }

    public void setNat(String nat) {
        this.nat = nat;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
