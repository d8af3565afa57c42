/*
 * Holds one record as public String fields with no behaviour: age in years and months, the black
 * and sex values, and six groups of six values each, for wbtot, hip_neck, hip_tot, lumbar,
 * radius_13 and subtot.
 */
package Bramevel.Calculator;

public class Bdmc {

    public String age_yrs;
    public String age_mos;

    public String black;

    /**
     * Each group pairs the s_, l_ and m_ prefixes with the bmd and bmc suffixes; every value is
     * held as a String, so any arithmetic on it needs parsing first.
     */
    public String s_wbtot_bmd;
    public String l_wbtot_bmd;
    public String m_wbtot_bmd;
    public String s_wbtot_bmc;
    public String l_wbtot_bmc;
    public String m_wbtot_bmc;

    public String s_hip_neck_bmd;
    public String l_hip_neck_bmd;
    public String m_hip_neck_bmd;
    public String s_hip_neck_bmc;
    public String l_hip_neck_bmc;
    public String m_hip_neck_bmc;

    public String s_hip_tot_bmd;
    public String l_hip_tot_bmd;
    public String m_hip_tot_bmd;
    public String s_hip_tot_bmc;
    public String l_hip_tot_bmc;
    public String m_hip_tot_bmc;

    public String s_lumbar_bmd;
    public String l_lumbar_bmd;
    public String m_lumbar_bmd;
    public String s_lumbar_bmc;
    public String l_lumbar_bmc;
    public String m_lumbar_bmc;

    public String s_radius_13_bmd;
    public String l_radius_13_bmd;
    public String m_radius_13_bmd;
    public String s_radius_13_bmc;
    public String l_radius_13_bmc;
    public String m_radius_13_bmc;

    public String s_subtot_bmd;
    public String l_subtot_bmd;
    public String m_subtot_bmd;
    public String s_subtot_bmc;
    public String l_subtot_bmc;
    public String m_subtot_bmc;

    public String sex;

}
