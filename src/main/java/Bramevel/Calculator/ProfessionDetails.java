package Bramevel.Calculator;

/**
 * The last sign-up step for a health professional (user_type "doctor"), who fills in profession
 * and speciality as well.
 */
public class ProfessionDetails extends Geographic_Details {
}
