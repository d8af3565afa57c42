package Bramevel.Calculator;

/**
 * The log-in screen that Settings and the LG notification open.
 */
public class login extends EnterEmailScreen {
}
