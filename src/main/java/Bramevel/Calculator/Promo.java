package Bramevel.Calculator;

/** Placeholder for the activation-code screen, written with the server issue. */
public class Promo extends MainActivity {
}
