package API.Get_Profile;

//The same billing address the login answer carries
public class BillingAddress extends API.Login.BillingAddress {
}
