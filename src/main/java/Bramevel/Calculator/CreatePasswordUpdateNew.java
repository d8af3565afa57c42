package Bramevel.Calculator;

/**
 * Sign-up for a login kept from an older version that has no profile yet (splash, from
 * "updatefrom" with the "freshemail").
 */
public class CreatePasswordUpdateNew extends CreatePassword {
}
