/*
 * Plain holder of public, mutable String fields with no behavior, each starting null: black, sex
 * and age_yrs, then a bmd and a bmc string, each with b_ and a_ prefixes, for each of neck, hip,
 * ls, tb, tblh and 1_3_radius, which makes 27 fields in all.
 */
package Bramevel.Calculator;

public class Haz {

    public String black;
    public String sex;
    public String age_yrs;

    public String b_neck_bmd;
    public String b_neck_bmc;
    public String a_neck_bmd;
    public String a_neck_bmc;

    public String b_hip_bmd;
    public String b_hip_bmc;
    public String a_hip_bmd;
    public String a_hip_bmc;

    public String b_ls_bmd;
    public String b_ls_bmc;
    public String a_ls_bmd;
    public String a_ls_bmc;

    public String b_tb_bmd;
    public String b_tb_bmc;
    public String a_tb_bmd;
    public String a_tb_bmc;

    public String b_tblh_bmd;
    public String b_tblh_bmc;
    public String a_tblh_bmd;
    public String a_tblh_bmc;

    public String b_1_3_radius_bmd;
    public String b_1_3_radius_bmc;
    public String a_1_3_radius_bmd;
    public String a_1_3_radius_bmc;
    
}
