/*
 * Fluent builder over a message object held in the inherited field b. Each mutator first calls the
 * inherited r(), then passes b (cast to t06) and its argument to one static t06 method, and
 * returns this so calls can be chained. Readers such as getVersion, getEntry and getStartTime call
 * instance methods on b directly and skip r(). Arguments that are builders themselves (j16, pz5,
 * v06) are turned into values with o() before being passed on. Both constructors hand the result
 * of t06.R1() to the superclass.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ConfigBuilder extends ab6 implements nd6 {

   /**
    * Seeds the superclass with t06.R1(). The public constructor taking yy5 does exactly the same.
    */
   private ConfigBuilder() {
      super(t06.R1());
   }

   /**
    * Like every mutator in this class, it calls r() before touching b and returns this, so
    * setLabel(...).setPriority(...) keeps working on the same builder.
    */
   public final ConfigBuilder setLabel(String value) {
      this.r();
      t06.e0((t06)this.b, value);
      return this;
   }

   /**
    * Converts the j16 builder with o() and casts the result to l16. Passing a builder here or a
    * built l16 to setConfig ends in the same t06.L0 call.
    */
   public final ConfigBuilder setConfigFromBuilder(j16 builder) {
      this.r();
      t06.L0((t06)this.b, (l16)builder.o());
      return this;
   }

   /**
    * Integer values go straight through. No range is enforced in this class, so a negative
    * priority reaches t06 unchanged.
    */
   public final ConfigBuilder setPriority(int value) {
      this.r();
      t06.w0((t06)this.b, value);
      return this;
   }

   public final ConfigBuilder setConfig(l16 config) {
      this.r();
      t06.L0((t06)this.b, config);
      return this;
   }

   public final ConfigBuilder setRetryCount(int value) {
      this.r();
      t06.o0((t06)this.b, value);
      return this;
   }

   /**
    * Reverses setConfig and setConfigFromBuilder. Like every clear method here, it passes only b
    * to its t06 helper.
    */
   public final ConfigBuilder clearConfig() {
      this.r();
      t06.m0((t06)this.b);
      return this;
   }

   public final ConfigBuilder setTimeoutMillis(long value) {
      this.r();
      t06.Z((t06)this.b, value);
      return this;
   }

   /**
    * Pairs with setTimeoutMillis. The clear methods take no argument, so there is no value to
    * validate.
    */
   public final ConfigBuilder clearTimeout() {
      this.r();
      t06.u0((t06)this.b);
      return this;
   }

   public final ConfigBuilder setDeadline(long value) {
      this.r();
      t06.z0((t06)this.b, value);
      return this;
   }

   public final ConfigBuilder clearDeadline() {
      this.r();
      t06.Z0((t06)this.b);
      return this;
   }

   public final ConfigBuilder setHost(String value) {
      this.r();
      t06.a0((t06)this.b, value);
      return this;
   }

   public final ConfigBuilder clearHost() {
      this.r();
      t06.R((t06)this.b);
      return this;
   }

   public final ConfigBuilder setSizeLimit(long value) {
      this.r();
      t06.n0((t06)this.b, value);
      return this;
   }

   public final ConfigBuilder clearSizeLimit() {
      this.r();
      t06.G0((t06)this.b);
      return this;
   }

   public final ConfigBuilder setRegion(String value) {
      this.r();
      t06.Y0((t06)this.b, value);
      return this;
   }

   public final ConfigBuilder clearRegion() {
      this.r();
      t06.q0((t06)this.b);
      return this;
   }

   public final ConfigBuilder setTag(String value) {
      this.r();
      t06 message = (t06)this.b;
      int tagField = t06.zza;
      throw null;
   }

   public final ConfigBuilder clearTag() {
      this.r();
      t06.k0((t06)this.b);
      return this;
   }

   public final ConfigBuilder setStartTime(long value) {
      this.r();
      t06.Y((t06)this.b, value);
      return this;
   }

   public final ConfigBuilder clearStartTime() {
      this.r();
      t06.X0((t06)this.b);
      return this;
   }

   public final ConfigBuilder setEndTime(long value) {
      this.r();
      t06.Q0((t06)this.b, value);
      return this;
   }

   public final ConfigBuilder clearEndTime() {
      this.r();
      t06.U0((t06)this.b);
      return this;
   }

   public final ConfigBuilder setOwner(String value) {
      this.r();
      t06.H0((t06)this.b, value);
      return this;
   }

   public final ConfigBuilder clearOwner() {
      this.r();
      t06.S0((t06)this.b);
      return this;
   }

   /**
    * No bounds check on index is made in this class. The pz5 builder is converted with o() and
    * cast to rz5 before t06.T receives it.
    */
   public final ConfigBuilder setItem(int index, pz5 builder) {
      this.r();
      t06.T((t06)this.b, index, (rz5)builder.o());
      return this;
   }

   public final ConfigBuilder clearItems() {
      this.r();
      t06.i0((t06)this.b);
      return this;
   }

   public final ConfigBuilder setScope(String value) {
      this.r();
      t06.v0((t06)this.b, value);
      return this;
   }

   public final ConfigBuilder clearScope() {
      this.r();
      t06.E0((t06)this.b);
      return this;
   }

   public final ConfigBuilder setSource(String value) {
      this.r();
      t06.r0((t06)this.b, value);
      return this;
   }

   public final ConfigBuilder clearSource() {
      this.r();
      t06.y0((t06)this.b);
      return this;
   }

   public final ConfigBuilder setFlags(long value) {
      this.r();
      t06.f0((t06)this.b, value);
      return this;
   }

   public final ConfigBuilder setKeyName(String value) {
      this.r();
      t06.p0((t06)this.b, value);
      return this;
   }

   public final ConfigBuilder setEnabled(boolean enabled) {
      this.r();
      t06.j0((t06)this.b, enabled);
      return this;
   }

   public final ConfigBuilder setMode(String value) {
      this.r();
      t06.W0((t06)this.b, value);
      return this;
   }

   public final ConfigBuilder setPlatform(String value) {
      this.r();
      t06.V0((t06)this.b, "android");
      return this;
   }

   /**
    * Read-only: it asks b for the value and does not call r(), unlike every setter.
    */
   public final int getVersion() {
      return ((t06)this.b).z1();
   }

   public final ConfigBuilder setRule(v06 builder) {
      this.r();
      t06.V((t06)this.b, (z06)builder.o());
      return this;
   }

   public final ConfigBuilder setWindow(long value) {
      this.r();
      t06.T0((t06)this.b, value);
      return this;
   }

   public final ConfigBuilder setOffset(long value) {
      this.r();
      t06.R0((t06)this.b, value);
      return this;
   }

   public final ConfigBuilder setLevel(int value) {
      this.r();
      t06.x0((t06)this.b, 1);
      return this;
   }

   public final ConfigBuilder setCategory(String value) {
      this.r();
      t06.h0((t06)this.b, value);
      return this;
   }

   public final ConfigBuilder setSlot(int value) {
      this.r();
      t06.S((t06)this.b, value);
      return this;
   }

   public final ConfigBuilder setVisible(boolean visible) {
      this.r();
      t06.s0((t06)this.b, visible);
      return this;
   }

   public final ConfigBuilder setTitle(String value) {
      this.r();
      t06.D0((t06)this.b, value);
      return this;
   }

   public final ConfigBuilder setRevision(long value) {
      this.r();
      t06.P0((t06)this.b, value);
      return this;
   }

   public final ConfigBuilder setCount(long value) {
      this.r();
      t06.I0((t06)this.b, value);
      return this;
   }

   public final ConfigBuilder setIndex(int value) {
      this.r();
      t06.b1((t06)this.b, value);
      return this;
   }

   public final ConfigBuilder setLimit(long value) {
      this.r();
      t06.O0((t06)this.b, value);
      return this;
   }

   public final ConfigBuilder setDefaultLimit(long value) {
      this.r();
      t06.g0((t06)this.b, 79000L);
      return this;
   }

   /**
    * Passes index and entry to t06.K0 without checking the range here. getEntry reads back through
    * the same index on b.
    */
   public final ConfigBuilder setEntry(int index, l16 entry) {
      this.r();
      t06.K0((t06)this.b, index, entry);
      return this;
   }

   public final ConfigBuilder setLocale(String value) {
      this.r();
      t06.a1((t06)this.b, value);
      return this;
   }

   /**
    * Reads the l16 at index from b via S1 without calling r().
    */
   public final l16 getEntry(int index) {
      return ((t06)this.b).S1(index);
   }

   public final String getName() {
      return ((t06)this.b).U1();
   }

   public final String getKind() {
      return ((t06)this.b).H();
   }

   public final String getDescription() {
      return ((t06)this.b).J();
   }

   /**
    * Wraps the list from P() in Collections.unmodifiableList, so callers cannot add to or remove
    * from it through this view. Changes must go through addAllItems, removeItem and clearItems.
    */
   public final List getItemsList() {
      return Collections.unmodifiableList(((t06)this.b).P());
   }

   /**
    * Same unmodifiable view as getItemsList, here over the list returned by Q().
    */
   public final List getRulesList() {
      return Collections.unmodifiableList(((t06)this.b).Q());
   }

   public final int getFlagCount() {
      return ((t06)this.b).D1();
   }

   public final long getStartTime() {
      return ((t06)this.b).H1();
   }

   public final long getEndTime() {
      return ((t06)this.b).L1();
   }

   /**
    * Removes through t06.J0 after r(). The index is not range-checked in this class.
    */
   public final ConfigBuilder removeItem(int index) {
      this.r();
      t06.J0((t06)this.b, index);
      return this;
   }

   /**
    * Returns the rz5 type, the same type that addRule and setItem pass to t06. The value is read
    * from b via P1.
    */
   public final rz5 getRule(int index) {
      return ((t06)this.b).P1(index);
   }

   public final ConfigBuilder removeRule(int index) {
      this.r();
      t06.N0((t06)this.b, index);
      return this;
   }

   /**
    * Takes a raw Iterable and hands it to t06.t0 as is. Element types are not checked in this
    * class.
    */
   public final ConfigBuilder addAllItems(Iterable values) {
      this.r();
      t06.t0((t06)this.b, values);
      return this;
   }

   public final ConfigBuilder addTag(String value) {
      this.r();
      t06.U((t06)this.b, value);
      return this;
   }

   public final ConfigBuilder addAllRules(Iterable values) {
      this.r();
      t06.C0((t06)this.b, values);
      return this;
   }

   public final ConfigBuilder addOwner(String value) {
      this.r();
      t06.d0((t06)this.b, value);
      return this;
   }

   public final ConfigBuilder addAllFlags(Iterable values) {
      this.r();
      t06.W((t06)this.b, values);
      return this;
   }

   public final ConfigBuilder addAllLevels(Iterable values) {
      this.r();
      t06.F0((t06)this.b, values);
      return this;
   }

   public final ConfigBuilder addScope(String value) {
      this.r();
      t06.l0((t06)this.b, value);
      return this;
   }

   public final ConfigBuilder addAllSlots(Iterable values) {
      this.r();
      t06.M0((t06)this.b, values);
      return this;
   }

   public final ConfigBuilder addSource(String value) {
      this.r();
      t06.c0((t06)this.b, value);
      return this;
   }

   /**
    * Shares the conversion used by setItem: the pz5 builder goes through o() and is cast to rz5
    * before t06.X receives it.
    */
   public final ConfigBuilder addRule(pz5 builder) {
      this.r();
      t06.X((t06)this.b, (rz5)builder.o());
      return this;
   }

   /**
    * The yy5 argument is not read. This constructor behaves like the private one.
    */
   public ConfigBuilder(yy5 marker) {
      super(t06.R1());
   }
}
