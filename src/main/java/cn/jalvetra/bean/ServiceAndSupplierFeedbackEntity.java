/*
 * Plain record of a feedback entry with nineteen private fields. Each field has a getter and
 * setter that store and return the value unchanged, and toString renders most of the fields.
 * Nothing is validated or derived, and unset fields keep Java defaults of 0 or null.
 */
package cn.jalvetra.bean;

public class ServiceAndSupplierFeedbackEntity {

		/**
		 * id_user, id_user_master and id are long, but id_user_receive and fatherId are int. A
		 * value such as 3000000000 fits the long fields but exceeds the int maximum of 2147483647,
		 * so it cannot move into an int field without a cast that changes it.
		 */
		private long id_user;
		private long id_user_master;
		private String rq_create;
		private int flag_type;
		private int flag_state;
		private int flag_delete;
		private int id_user_receive;
		private String flag_from;
		private String Name;
		private String Companyname;
		private String ReName;
		private String ReCompanyname;
		private String Phone;
		private String RePhone;
		private String Email;
		private long id;
		private int fatherId;
		private String text;
		/**
		 * Carries its own getter and setter like the other fields, but toString does not print it.
		 */
		private int signJD;
		
		
		
		public int getSignJD() {
			return signJD;
		}
		public void setSignJD(int signJD) {
			this.signJD = signJD;
		}
		public long getId_user() {
			return id_user;
		}
		public void setId_user(long id_user) {
			this.id_user = id_user;
		}
		public long getId_user_master() {
			return id_user_master;
		}
		public void setId_user_master(long id_user_master) {
			this.id_user_master = id_user_master;
		}
		public String getRq_create() {
			return rq_create;
		}
		public void setRq_create(String rq_create) {
			this.rq_create = rq_create;
		}
		public int getFlag_type() {
			return flag_type;
		}
		public void setFlag_type(int flag_type) {
			this.flag_type = flag_type;
		}
		public int getFlag_state() {
			return flag_state;
		}
		public void setFlag_state(int flag_state) {
			this.flag_state = flag_state;
		}
		public int getFlag_delete() {
			return flag_delete;
		}
		public void setFlag_delete(int flag_delete) {
			this.flag_delete = flag_delete;
		}
		public int getId_user_receive() {
			return id_user_receive;
		}
		public void setId_user_receive(int id_user_receive) {
			this.id_user_receive = id_user_receive;
		}
		public String getFlag_from() {
			return flag_from;
		}
		public void setFlag_from(String flag_from) {
			this.flag_from = flag_from;
		}
		
		public String getName() {
			return Name;
		}
		/**
		 * The capitalised fields are assigned by bare name. This works only because the
		 * parameter's first letter differs in case from the field's. A parameter renamed to match
		 * the field exactly would shadow it, and the assignment would then change only the
		 * parameter.
		 */
		public void setName(String name) {
			Name = name;
		}
		public String getCompanyname() {
			return Companyname;
		}
		public void setCompanyname(String companyname) {
			Companyname = companyname;
		}
		public String getReName() {
			return ReName;
		}
		public void setReName(String reName) {
			ReName = reName;
		}
		public String getReCompanyname() {
			return ReCompanyname;
		}
		public void setReCompanyname(String reCompanyname) {
			ReCompanyname = reCompanyname;
		}
		public String getPhone() {
			return Phone;
		}
		public void setPhone(String phone) {
			Phone = phone;
		}
		public String getRePhone() {
			return RePhone;
		}
		public void setRePhone(String rePhone) {
			RePhone = rePhone;
		}
		public String getEmail() {
			return Email;
		}
		public void setEmail(String email) {
			Email = email;
		}
		public long getId() {
			return id;
		}
		public void setId(long id) {
			this.id = id;
		}
		public int getFatherId() {
			return fatherId;
		}
		public void setFatherId(int fatherId) {
			this.fatherId = fatherId;
		}
		public String getText() {
			return text;
		}
		public void setText(String text) {
			this.text = text;
		}
		@Override
		public String toString() {
			// Prints the eighteen fields from id_user through text in declaration order. Null
			// strings appear as the text null, and contact fields such as Phone and Email are
			// included in the output.
			return "ServiceAndSupplierFeedbackEntity [id_user=" + id_user + ", id_user_master=" + id_user_master
					+ ", rq_create=" + rq_create + ", flag_type=" + flag_type + ", flag_state=" + flag_state
					+ ", flag_delete=" + flag_delete + ", id_user_receive=" + id_user_receive + ", flag_from="
					+ flag_from + ", Name=" + Name + ", Companyname=" + Companyname + ", ReName=" + ReName
					+ ", ReCompanyname=" + ReCompanyname + ", Phone=" + Phone + ", RePhone=" + RePhone + ", Email="
					+ Email + ", id=" + id + ", fatherId=" + fatherId + ", text=" + text + "]";
		}

	
		
	}
